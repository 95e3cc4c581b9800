/*
 * Saves a new comment through a BeautifulSaidModel built from a BeautyComInputView's activity and
 * reports the outcome back to that view. Two request methods take different input DTOs and
 * subscribe to different model observables, one for ordinary comments and one for diary comments,
 * but both produce a BaseResponse of BaseDtoOut. Both success paths call view.addComment with
 * response.data. Errors share one rule: code "1102" clears login info and messages the unlogin
 * handler, and any other code becomes a toast.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.BeautifulSaidModel;
import com.zalmevik.consumer.mvp.model.impl.BeautfulSaidModelImpl;
import com.zalmevik.consumer.mvp.presenter.BeautyComInputPresenter;
import com.zalmevik.consumer.mvp.view.BeautyComInputView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.BeautifulConvergeCommentSaveDtoIn;
import com.talvodor.pmall.dto.BeautifulTellCommentSaveDtoIn;

public class BeautyComInputPresenterImpl extends BasePresenterImpl implements BeautyComInputPresenter {
    private static String tag = BeautyComInputPresenterImpl.class.getSimpleName();
    private BeautyComInputView view;
    private BeautifulSaidModel model;


    public BeautyComInputPresenterImpl(BeautyComInputView beautyComInputView) {
        view = beautyComInputView;
        // Built once from the view's activity; both save methods go through this single model
        // instance.
        model = new BeautfulSaidModelImpl(beautyComInputView.getActivity());
    }

    @Override
    public void addComment(BeautifulTellCommentSaveDtoIn in) throws AppException {
        LogUtil.e(tag, "添加评论功能(入参)：" + new Gson().toJson(in));
        // Each call gets its own subscriber; the true argument and the inherited waitdialog are
        // handled by BaseSubscriber.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>
                (view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // Dismissing first means the dialog closes whether the error leads to the login
                // reset or to a toast.
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                // A null code does not throw here because equals is called on the literal; it
                // falls through to the toast.
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> response) {
                LogUtil.e(tag, "添加评论功能(出参)：" + new Gson().toJson(response));
                waitdialog.dismiss();
                // Only the data part of the response is forwarded; the wrapper is used just for
                // the log line above.
                view.addComment(response.data);
            }
        };
        // The subscription joins the inherited _subscriptions collection so it is held with the
        // presenter's others.
        _subscriptions.add(model.addBeautyComment(in)
                .subscribe(subscriber));
    }

    @Override
    public void addBeautyDiaryComment(BeautifulConvergeCommentSaveDtoIn in) throws AppException {
        LogUtil.e(tag, "添加评论功能(入参)：" + new Gson().toJson(in));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<BaseDtoOut>>
                (view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                waitdialog.dismiss();
                LogUtil.e(tag, "功能(异常)：" + new Gson().toJson(throwable));
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<BaseDtoOut> response) {
                LogUtil.e(tag, "添加评论功能(出参)：" + new Gson().toJson(response));
                waitdialog.dismiss();
                // Diary comments report through the same view.addComment callback, so the view
                // handles both save results in one place.
                view.addComment(response.data);
            }
        };
        _subscriptions.add(model.addBeautyDiaryComment(in)
                .subscribe(subscriber));
    }
}
