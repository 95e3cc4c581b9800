/*
 * Requests the hot search keywords and gives the view a plain list of them. The constructor
 * creates a Custom3Model from the view's activity. custom3HotSearch logs the BaseDtoIn, then
 * subscribes a BaseSubscriber to the model's _custom3HotSearch observable. On success the
 * subscriber unwraps the ListDtoOut, so the view receives only its content. On failure it clears
 * the login for code 1102 and shows a toast otherwise. The subscription goes into the inherited
 * _subscriptions collection.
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
import com.zalmevik.consumer.mvp.presenter.Custom3HotSearchPresenter;
import com.zalmevik.consumer.mvp.view.ICustom3HotSearchView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoIn;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.SearchKeyDtoOut;

/*热门搜索requery*/
public class Custom3HotSearchPresenterImpl extends BasePresenterImpl implements Custom3HotSearchPresenter {

    private static final String tag = Custom3HotSearchPresenterImpl.class.getSimpleName();
    private Custom3Model model;
    private ICustom3HotSearchView view;

    public Custom3HotSearchPresenterImpl(ICustom3HotSearchView view) {
        this.view = view;
        // The model is tied to the view's activity, so the view must be able to return it at
        // construction time.
        model = new Custom3ModelImpl(view.getActivity());
    }

    @Override
    public void custom3HotSearch(BaseDtoIn baseDtoIn) throws AppException {
        LogUtil.e(tag, "热门搜索in：" + new Gson().toJson(baseDtoIn));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<SearchKeyDtoOut>>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Here the error is logged before the dialog is dismissed, the reverse of the
                // order in the list presenters.
                LogUtil.e(tag, "热门搜索onError：" + new Gson().toJson(throwable));
                waitdialog.dismiss();
                // 1102: not logged in
                if ("1102".equals(throwable.code)) {
                    // Code 1102 clears login info and posts message 4 to the un-login handler;
                    // toasts are used only for other codes.
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ListDtoOut<SearchKeyDtoOut>> baseDtoOutBaseResponse) {
                LogUtil.e(tag, "热门搜索out：" + new Gson().toJson(baseDtoOutBaseResponse));
                waitdialog.dismiss();

                // getContent() is called on data directly, so a response without data throws
                // NullPointerException here instead of reaching the view.
                view.custom3HotSearch(baseDtoOutBaseResponse.data.getContent());
            }
        };
        // The request starts when this subscription is made, and the subscription is kept with the
        // presenter's others.
        _subscriptions.add(model._custom3HotSearch(baseDtoIn).subscribe(subscriber));

    }

}
