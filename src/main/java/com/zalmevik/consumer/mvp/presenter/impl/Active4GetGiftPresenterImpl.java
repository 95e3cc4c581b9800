/*
 * Sends one getGift request, a ReceiveCouponsDtoIn, through an Active2Model and forwards the
 * ReceiveCouponsListDtoOut reply to an IActive4GetGiftView. The method logs its input as JSON,
 * subscribes a BaseSubscriber on the view's activity to model._active2GetNow and adds the
 * subscription to the inherited _subscriptions. The subscriber dismisses waitdialog, then passes
 * response.data to getActive4GetGiftView, or on error clears login info for code "1102" and toasts
 * the message otherwise.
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
import com.zalmevik.consumer.mvp.presenter.Active4GetGiftPresenter;
import com.zalmevik.consumer.mvp.view.IActive4GetGiftView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ReceiveCouponsDtoIn;
import com.talvodor.pmall.dto.ReceiveCouponsListDtoOut;

/**
 * 活动4 立即领取
 */

public class Active4GetGiftPresenterImpl extends BasePresenterImpl implements Active4GetGiftPresenter{
    private static final String tag = Active4GetGiftPresenterImpl.class.getSimpleName();
    private IActive4GetGiftView view;
    private Active2Model model;


    public Active4GetGiftPresenterImpl(IActive4GetGiftView iActive4GetGiftView) {
        this.view = iActive4GetGiftView;
        // The model is created from the view's activity, so the view must provide one when this
        // presenter is built.
        this.model = new Active2ModeImpl(iActive4GetGiftView.getActivity());
    }

    @Override
    public void getGift(ReceiveCouponsDtoIn rccIm) throws AppException {
        LogUtil.e(tag, "立即領取in：" + new Gson().toJson(rccIm));
        // True is passed as the second argument, as in most presenters here; waitdialog comes from
        // BaseSubscriber.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<ReceiveCouponsListDtoOut>>(view.getActivity(), true) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable exception) {
                LogUtil.e(tag, "立即領取onError：" + new Gson().toJson(exception));
                waitdialog.dismiss();
                // A null code compares false here and falls to the toast branch.
                if ("1102".equals(exception.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), exception.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ReceiveCouponsListDtoOut> response) {
                LogUtil.e(tag, "立即領取out：" + new Gson().toJson(response));
                waitdialog.dismiss();
                // Only response.data reaches the view; the whole response is only written to the
                // log.
                view.getActive4GetGiftView(response.data);
            }
        };
        _subscriptions.add(model._active2GetNow(rccIm).subscribe(subscriber));
    }
}
