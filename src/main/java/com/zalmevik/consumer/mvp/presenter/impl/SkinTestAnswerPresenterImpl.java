/*
 * Sends a set of skin test answers through SkinTestAnswerModel and passes the returned
 * SubmitAnswersDtoOut to the view's AnswersSuccess. The subscription goes into the inherited
 * _subscriptions. Error code "1102" clears login info and sends message 4 to the unlogin handler,
 * and other errors are toasted only when App.showError is set.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.SkinTestAnswerModel;
import com.zalmevik.consumer.mvp.model.impl.SkinTestAnswerModelImpl;
import com.zalmevik.consumer.mvp.presenter.SkinTestAnswerPresenter;
import com.zalmevik.consumer.mvp.view.ISkinTestAnswerView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.SkinTestQuestionsAnswerDtoIn;
import com.talvodor.pmall.dto.SubmitAnswersDtoOut;

/**
 * 功能描述  皮肤测试提交答案
 */
public class SkinTestAnswerPresenterImpl extends BasePresenterImpl implements SkinTestAnswerPresenter {

    private static String tag = SkinTestAnswerPresenterImpl.class.getSimpleName();

    /**
     * Built in the constructor from the view's activity, so the view must supply one at
     * construction.
     */
    private SkinTestAnswerModel mSkinTestAnswerModel;

    private ISkinTestAnswerView view;

    public SkinTestAnswerPresenterImpl(ISkinTestAnswerView view) {
        this.view = view;
        mSkinTestAnswerModel = new SkinTestAnswerModelImpl(view.getActivity());
    }

    @Override
    public void submit_answers(SkinTestQuestionsAnswerDtoIn dto) throws AppException {
        // The answers dto is logged as JSON before the request is made.
        LogUtil.e(tag, "皮肤测试问题答案in：" + new Gson().toJson(dto));
        BaseSubscriber<BaseResponse<SubmitAnswersDtoOut>> subscriber = new BaseSubscriber<BaseResponse<SubmitAnswersDtoOut>>(view.getActivity(), true) {
            @Override
            public void onNext(BaseResponse<SubmitAnswersDtoOut> baseResponse) {
                LogUtil.e(tag, "皮肤测试问题答案out：" + new Gson().toJson(baseResponse));
                waitdialog.dismiss();
                // data is forwarded without a null check.
                view.AnswersSuccess(baseResponse.data);
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable responeThrowable) {
                // Unlike onNext, this handler does not dismiss waitdialog.
                LogUtil.e(tag, "皮肤测试问题答案onError：" + new Gson().toJson(responeThrowable));
                if ("1102".equals(responeThrowable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    // When App.showError is false, errors other than "1102" produce no visible
                    // message, only the log line.
                    if (App.showError) {
                        UIHelper.ToastMessage(view.getActivity(), responeThrowable.message);
                    }
                }
            }
        };
        _subscriptions.add(mSkinTestAnswerModel._submit_answers(dto)
                .subscribe(subscriber));
    }
}
