/*
 * Loads a list of company entries for an author's "good at" projects and shows them in an
 * ICusotm3BeGoodAtProjectView. The constructor makes a Custom3ModelImpl from the view's activity.
 * custom3BeGoodAtProject logs the request and subscribes a BaseSubscriber to
 * model._custom3BeGoodAtProject. On success the subscriber unwraps BaseResponse and then
 * ListDtoOut and passes just the content list to the view. On error it resets login for code 1102
 * or toasts the message. waitdialog is dismissed in both cases.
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
import com.zalmevik.consumer.mvp.presenter.Custom3BeGoodAtProjectPresenter;
import com.zalmevik.consumer.mvp.view.ICusotm3BeGoodAtProjectView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.Activity2ServiceShowCompanyListDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.MainAuthorShowCompanyListDtoIn;

public class Custom3BeGoodAtProjectPresenterImpl extends BasePresenterImpl implements Custom3BeGoodAtProjectPresenter {

    private static final String tag = Custom3BeGoodAtProjectPresenterImpl.class.getSimpleName();

    private Custom3Model model;
    private ICusotm3BeGoodAtProjectView view;

    /**
     * getActivity is called during construction, so the view has to be attached to an activity
     * already.
     */
    public Custom3BeGoodAtProjectPresenterImpl(ICusotm3BeGoodAtProjectView view) {
        this.view = view;
        model = new Custom3ModelImpl(view.getActivity());
    }

    @Override
    public void custom3BeGoodAtProject(MainAuthorShowCompanyListDtoIn in) throws AppException {
        LogUtil.e(tag, "擅长项目in：" + new Gson().toJson(in));
        // The response type is nested twice: BaseResponse wraps a ListDtoOut, which wraps the
        // Activity2ServiceShowCompanyListDtoOut items.
        BaseSubscriber<BaseResponse<ListDtoOut<Activity2ServiceShowCompanyListDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<Activity2ServiceShowCompanyListDtoOut>>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag, "擅长项目onError：" + new Gson().toJson(throwable));
                waitdialog.dismiss();
                // Code "1102" clears stored login info and sends message 4 to the unlogin handler.
                // Other codes display throwable.message as a toast.
                if ("1102".equals(throwable.code))
                {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
                else
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
            }
            @Override
            public void onNext(BaseResponse<ListDtoOut<Activity2ServiceShowCompanyListDtoOut>> baseResponse) {
                LogUtil.e(tag, "擅长项目out：" + new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                // Two levels are unwrapped here: data is the ListDtoOut, and getContent() gives
                // the list the view receives. The paging wrapper itself is not passed on.
                view.custom3BeGoodAtProject(baseResponse.data.getContent());
            }
        };
        // The subscription is kept in the inherited _subscriptions.
        _subscriptions.add(model._custom3BeGoodAtProject(in).subscribe(subscriber));
    }
}
