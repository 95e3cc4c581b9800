/*
 * Gets coupon data through the coupon model, either by requesting a QR code or by loading pages of
 * exchange vouchers. CreateCode uses the view's dialog progress, CouponList uses the list
 * progress, and CouponListPage uses no indicator. Each hides its indicator in both onNext and
 * onError before reporting. Error code "1102" always clears the login info and posts message 4 to
 * the unlogged handler. Otherwise CreateCode shows the server message as a toast, while the list
 * loads show the server message only for code "666" and a fixed failure text for every other code.
 * A successful response passes only its data field to the view.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.CouponModel;
import com.zalmevik.consumer.mvp.model.impl.CouponModelImpl;
import com.zalmevik.consumer.mvp.presenter.CouponPresenter;
import com.zalmevik.consumer.mvp.view.ICouponView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ExchangeVoucherDtoIn;
import com.talvodor.pmall.dto.ExchangeVoucherPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.QRCodeSDtoIn;
import com.talvodor.pmall.dto.QRCodeSDtoOut;

public class CouponPresenterImpl extends BasePresenterImpl implements CouponPresenter {

    private static String tag = CouponPresenterImpl.class.getSimpleName();

    private ICouponView view;

    /**
     * Built once from the view's activity and shared by all three requests.
     */
    private CouponModel mCouponModel;

    public CouponPresenterImpl(ICouponView view) {
        this.view = view;
        this.mCouponModel=new CouponModelImpl(view.getActivity());
    }


    @Override
    public void CreateCode(QRCodeSDtoIn dtoIn) throws AppException {

        // The dialog progress, not the list progress, is used for code creation, and both
        // subscriber paths turn it off.
        view.showDialogProgress(true);

        BaseSubscriber<BaseResponse<QRCodeSDtoOut>> subscriber = new BaseSubscriber<BaseResponse<QRCodeSDtoOut>>(view.getActivity()) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, e.toString());
                view.showDialogProgress(false);
                // Non-login errors always show a toast here, because App.showError is not checked.
                if(!"1102".equals(e.code))
                    UIHelper.ToastMessage(view.getActivity(),e.message);
                else
                {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }

            @Override
            public void onNext(BaseResponse<QRCodeSDtoOut> qrCodeSDtoOutBaseResponse) {
                LogUtil.e(tag, new Gson().toJson(qrCodeSDtoOutBaseResponse));
                view.showDialogProgress(false);
                // Only the response's data field reaches view.CreateCode.
                view.CreateCode(qrCodeSDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(mCouponModel._createCode(dtoIn).subscribe(subscriber));
    }

    @Override
    public void CouponList(ExchangeVoucherDtoIn dtoIn) throws AppException {

        // Shown before subscribing and hidden in both callbacks.
        view.showProgress(true);
        BaseSubscriber<BaseResponse<PageDtoOut<ExchangeVoucherPageDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<ExchangeVoucherPageDtoOut>>>(view.getActivity()) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,e.toString());
                view.showProgress(false);
                if(!"1102".equals(e.code)) {
                    // Picks the toast text by code. For example, "666" shows e.message, a code
                    // such as "500" shows the fixed "请求失败！", and "1102" goes to login cleanup with
                    // no toast.
                    if("666".equals(e.code))
                        UIHelper.ToastMessage(view.getActivity(), e.message);
                    else
                    UIHelper.ToastMessage(view.getActivity(), "请求失败！");
                }else {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<ExchangeVoucherPageDtoOut>> pageDtoOutBaseResponse) {
                LogUtil.e(tag,new Gson().toJson(pageDtoOutBaseResponse));
                view.showProgress(false);
                // CouponListPage delivers to the same view.Coupon method, so the view receives
                // first and later pages through one callback.
                view.Coupon(pageDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(mCouponModel._getCoupon(dtoIn).subscribe(subscriber));
    }

    @Override
    public void CouponListPage(ExchangeVoucherDtoIn dtoIn) throws AppException {
        // Sends the same _getCoupon request as CouponList with the same error mapping, but changes
        // no progress indicator.
        BaseSubscriber<BaseResponse<PageDtoOut<ExchangeVoucherPageDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<PageDtoOut<ExchangeVoucherPageDtoOut>>>(view.getActivity()) {
            @Override
            public void onCompleted() {

            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag,e.toString());
                if(!"1102".equals(e.code)) {
                    if("666".equals(e.code))
                        UIHelper.ToastMessage(view.getActivity(), e.message);
                    else
                        UIHelper.ToastMessage(view.getActivity(), "请求失败！");
                }else {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<ExchangeVoucherPageDtoOut>> pageDtoOutBaseResponse) {
                LogUtil.e(tag,new Gson().toJson(pageDtoOutBaseResponse));
                view.Coupon(pageDtoOutBaseResponse.data);
            }
        };
        // The subscription is kept in the inherited _subscriptions, just like the other two
        // requests.
        _subscriptions.add(mCouponModel._getCoupon(dtoIn).subscribe(subscriber));
    }
}
