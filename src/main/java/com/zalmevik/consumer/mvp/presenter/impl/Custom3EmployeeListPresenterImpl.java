/*
 * Loads a list of beauticians as ArticleSystemAuthorDtoOut entries and passes them to an
 * ICustom3EmployeeListView. The constructor builds a Custom3ModelImpl from the view's activity.
 * custom3EmployeeList logs the EmployeeListNewDtoIn and subscribes a BaseSubscriber to
 * model._custom3EmployeeList. On success the subscriber unwraps BaseResponse and ListDtoOut and
 * hands only the content list to the view. On error it resets login for code 1102 or toasts the
 * message. Both callbacks dismiss waitdialog first.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom3Model;
import com.zalmevik.consumer.mvp.model.impl.Custom3ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom3EmployeeListPresenter;
import com.zalmevik.consumer.mvp.view.ICustom3EmployeeListView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ArticleSystemAuthorDtoOut;
import com.talvodor.pmall.dto.EmployeeListNewDtoIn;
import com.talvodor.pmall.dto.ListDtoOut;

public class Custom3EmployeeListPresenterImpl extends BasePresenterImpl implements Custom3EmployeeListPresenter {

    private static final String tag = Custom3EmployeeListPresenterImpl.class.getSimpleName();

    private Custom3Model model;
    private ICustom3EmployeeListView view;
    /**
     * The view's activity is read here, so the view must be attached before the presenter is
     * constructed.
     */
    public Custom3EmployeeListPresenterImpl(ICustom3EmployeeListView view)
    {
        this.view = view;
        model = new Custom3ModelImpl(view.getActivity());
    }
    @Override
    public void custom3EmployeeList(EmployeeListNewDtoIn in) throws AppException {
        LogUtil.e(tag, "美容师列表in：" + new Gson().toJson(in));
        // The response is a BaseResponse wrapping a ListDtoOut whose content holds the
        // ArticleSystemAuthorDtoOut entries.
        BaseSubscriber<BaseResponse<ListDtoOut<ArticleSystemAuthorDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<ArticleSystemAuthorDtoOut>>>( view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "美容师列表onError：" + new Gson().toJson(throwable));
                waitdialog.dismiss();
                // If the code is "1102", the stored login is cleared and message 4 is sent to the
                // unlogin handler. Any other code toasts throwable.message.
                if ("1102".equals(throwable.code))
                {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }   else
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
            }
            @Override
            public void onNext(BaseResponse<ListDtoOut<ArticleSystemAuthorDtoOut>> baseResponse) {
                LogUtil.e(tag, "美容师列表out：" + new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                // data.getContent() drops the ListDtoOut wrapper, so the view gets only the list
                // items.
                view.custom3EmployeeList(baseResponse.data.getContent());
            }
        } ;
        // The subscription is recorded in the inherited _subscriptions collection.
        _subscriptions.add(model._custom3EmployeeList(in).subscribe(subscriber));
    }
}
