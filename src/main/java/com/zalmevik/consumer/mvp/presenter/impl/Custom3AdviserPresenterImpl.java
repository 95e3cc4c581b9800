/*
 * Loads a page of adviser column items for the given request and passes that page to the view. The
 * constructor ties a Custom3ModelImpl to the view's activity. custom3Adviser logs the request as
 * JSON, then subscribes an anonymous BaseSubscriber to model._custom3Adviser and registers it with
 * the inherited _subscriptions. On success the PageDtoOut is passed as is to view.custom2Adviser.
 * On failure the wait dialog is dismissed, and then either the login is cleared for code "1102" or
 * the error message is shown as a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.model.Custom3ConsultantColumnMultiItem;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Custom3Model;
import com.zalmevik.consumer.mvp.model.impl.Custom3ModelImpl;
import com.zalmevik.consumer.mvp.presenter.Custom3AdviserPresenter;
import com.zalmevik.consumer.mvp.view.ICustom3AdvertiseView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.MainArticleSystemAuthorListDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;

public class Custom3AdviserPresenterImpl extends BasePresenterImpl implements Custom3AdviserPresenter {
    private static final String tag = Custom3AdviserPresenterImpl.class.getSimpleName();
    private ICustom3AdvertiseView view;
    private Custom3Model model;

    public Custom3AdviserPresenterImpl(ICustom3AdvertiseView view) {
        this.view = view;
        model = new Custom3ModelImpl(view.getActivity());
    }


    @Override
    public void custom3Adviser(MainArticleSystemAuthorListDtoIn in) throws AppException {
        LogUtil.e(tag, "顾问专栏in：" + new Gson().toJson(in));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<Custom3ConsultantColumnMultiItem>>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // The error is logged before the dialog is dismissed, and the toast shows
                // throwable.message as it comes from the exception handling, with no fallback
                // text.
                LogUtil.e(tag, "顾问专栏onError：" + new Gson().toJson(throwable));
                waitdialog.dismiss();
                if ("1102".equals(throwable.code)) {//过期处理
                    App.getInstance().cleanLoginInfo();
                    // For code "1102" no toast is shown: only the stored login is cleared and
                    // message 4 is sent to the unlogin handler.
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<Custom3ConsultantColumnMultiItem>> response) {
                LogUtil.e(tag, "顾问专栏out：" + new Gson().toJson(response));
                waitdialog.dismiss();
                view.custom2Adviser(response.data);
            }
        };
        _subscriptions.add(model._custom3Adviser(in).subscribe(subscriber));
    }
}
