/*
 * Sends a CouponUseRecordDtoIn through the Active2 model and hands the CouponUseRecordDtoOut from
 * the reply to the view. It logs the request, the reply and any error as JSON. Both callbacks
 * dismiss the inherited waitdialog before anything else, so the dialog closes whether the request
 * succeeds or fails. Error code 1102 clears the stored login and posts message 4 to the handler
 * from getUnLoginHandler, and other codes are shown as a toast.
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
import com.zalmevik.consumer.mvp.presenter.Active2CouponUseRecordPresenter;
import com.zalmevik.consumer.mvp.view.IActive2CouponUseRecordView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CouponUseRecordDtoIn;
import com.talvodor.pmall.dto.CouponUseRecordDtoOut;

public class Active2CouponUseRecordPresenterImpl extends BasePresenterImpl implements Active2CouponUseRecordPresenter {
    private static final String tag=Active2CouponUseRecordPresenterImpl.class.getSimpleName();
    private IActive2CouponUseRecordView view;
    private Active2Model model;

    public Active2CouponUseRecordPresenterImpl(IActive2CouponUseRecordView view) {
        this.view = view;
        model = new Active2ModeImpl(view.getActivity());
    }

    @Override
    public void active2CouponUseRecord(CouponUseRecordDtoIn couponUseRecordDtoIn) throws AppException {
        LogUtil.e(tag,"礼券使用记录in："+new Gson().toJson(couponUseRecordDtoIn));
        // Of the subscribers in these presenters, only this one passes true as a second
        // constructor argument.
        BaseSubscriber<BaseResponse<CouponUseRecordDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CouponUseRecordDtoOut>>(view.getActivity(),true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                LogUtil.e(tag,"礼券使用记录onError："+new Gson().toJson(throwable));
                waitdialog.dismiss();
                if ("1102".equals(throwable.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), throwable.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CouponUseRecordDtoOut> couponUseRecordDtoOutBaseResponse) {
                LogUtil.e(tag,"礼券使用记录out："+new Gson().toJson(couponUseRecordDtoOutBaseResponse));
                // The dialog is dismissed before the view is updated, so the view's handling runs
                // with the dialog already closed.
                waitdialog.dismiss();
                view.active2CouponUseRecord(couponUseRecordDtoOutBaseResponse.data);
            }
        };
        // Subscribing starts the request, and the subscription is held in the inherited
        // _subscriptions collection.
        _subscriptions.add(model._active2CouponUseRecord(couponUseRecordDtoIn)
                .subscribe(subscriber));
    }
}
