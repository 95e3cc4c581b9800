/*
 * Sends a scanned QR code DTO to the server to get a voucher and reports the outcome to the
 * capture view. The constructor binds a ZbarCaptureModelImpl to the view's activity. GetTicket
 * subscribes a BaseSubscriber to the model's _getTicket observable and registers it in the
 * inherited _subscriptions. Unlike the other presenters here, errors go straight to
 * view.showError, with no check for login codes.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.mvp.model.ZbarCaptureModel;
import com.zalmevik.consumer.mvp.model.impl.ZbarCaptureModelImpl;
import com.zalmevik.consumer.mvp.presenter.ZbarCapturePresenter;
import com.zalmevik.consumer.mvp.view.IZbarCaptureView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ExchangeVoucherDtoOut;
import com.talvodor.pmall.dto.QrCodeDtoIn;

public class ZbarCapturePresenterImpl extends BasePresenterImpl implements ZbarCapturePresenter {

    private IZbarCaptureView view;

    private static String tag = ZbarCapturePresenterImpl.class.getSimpleName();

    private ZbarCaptureModel mZbarCaptureModel;

    public ZbarCapturePresenterImpl(IZbarCaptureView view) {
        this.view = view;
        mZbarCaptureModel = new ZbarCaptureModelImpl(view.getActivity());
    }


    @Override
    public void GetTicket(QrCodeDtoIn qrCodeDtoIn) throws AppException {
        BaseSubscriber<BaseResponse<ExchangeVoucherDtoOut>> _getVCodeSubscriber = new BaseSubscriber<BaseResponse<ExchangeVoucherDtoOut>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable throwable) {
                // The view gets the whole throwable and decides how to present the failure, and
                // logging happens only after the view call.
                view.showError(throwable);
                LogUtil.e(tag, throwable.toString());
            }

            @Override
            public void onCompleted() {
            }

            @Override
            public void onNext(BaseResponse<ExchangeVoucherDtoOut> baseRseponse) {
                // Only the data part of the response reaches the view.
                view.ScanCodeResult(baseRseponse.data);
            }
        };
        _subscriptions.add(mZbarCaptureModel._getTicket(qrCodeDtoIn)
                .subscribe(_getVCodeSubscriber));
    }
}
