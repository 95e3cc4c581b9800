/*
 * Sends one generationSn request through an Active2Model and forwards the reply to an
 * IGenerationSnView. The method logs its input as JSON, subscribes a BaseSubscriber on the view's
 * activity to model._active2GenerationSn and keeps the subscription in the inherited
 * _subscriptions. The subscriber dismisses waitdialog first, then passes response.data to
 * getGenerationSnView, or on error clears login info for code "1102" and toasts the message
 * otherwise.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Active2Model;
import com.zalmevik.consumer.mvp.model.impl.Active2ModeImpl;
import com.zalmevik.consumer.mvp.presenter.Active4GeneraSnPresenter;
import com.zalmevik.consumer.mvp.view.IGenerationSnView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.GenerationSnDtoIn;
import com.talvodor.pmall.dto.GenerationSnDtoOut;

/**
 * 生成二维码
 */

public class Active4GeneraSnPresenterImpl extends BasePresenterImpl implements Active4GeneraSnPresenter {
    private static final String tag = Active4GeneraSnPresenterImpl.class.getSimpleName();
    private IGenerationSnView view;
    private Active2Model model;

    public Active4GeneraSnPresenterImpl(IGenerationSnView iGenerationSnView) {
        this.view = iGenerationSnView;
        // The model is created from the view's activity, so the view must provide one at
        // construction time.
        this.model = new Active2ModeImpl(iGenerationSnView.getActivity());
    }

    @Override
    public void generationSn(GenerationSnDtoIn generationSnDtoIn) throws AppException {
        LogUtil.e(tag, "生成二维码in" + new Gson().toJson(generationSnDtoIn));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<GenerationSnDtoOut>>(view.getActivity(), true) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable exception) {
                LogUtil.e(tag, "生成二维码onError" + new Gson().toJson(exception));
                waitdialog.dismiss();
                // A null code is not equal to the literal and so reaches the toast branch rather
                // than throwing.
                if ("1102".equals(exception.code)) {
                    App.getInstance().cleanLoginInfo();
                    // Message 4 goes to the app's unlogin handler only after the stored login info
                    // has been cleared.
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), exception.message);
                }
            }

            @Override
            public void onNext(BaseResponse<GenerationSnDtoOut> response) {
                LogUtil.e(tag, "生成二维码out" + new Gson().toJson(response));
                // waitdialog is dismissed before the view callback runs, on both the success and
                // the error path.
                waitdialog.dismiss();
                view.getGenerationSnView(response.data);
            }
        };
        _subscriptions.add(model._active2GenerationSn(generationSnDtoIn).subscribe(subscriber));
    }
}
