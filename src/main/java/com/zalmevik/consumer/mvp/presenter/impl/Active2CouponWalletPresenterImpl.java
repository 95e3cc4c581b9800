/*
 * Loads the coupon wallet for an IActive2CouponWalletView by subscribing to
 * Active2Model._active2CouponWallet and handing each response's page data to
 * view.active2CouponWallet. The model is built once in the constructor from the view's activity.
 * Each request's subscription is added to the inherited _subscriptions collection. The two public
 * methods make the same model call and end in the same view callback; they differ only in JSON
 * logging and wait-dialog handling.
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
import com.zalmevik.consumer.mvp.presenter.Active2CouponWalletPresenter;
import com.zalmevik.consumer.mvp.view.IActive2CouponWalletView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CouponWalletPageDtoIn;
import com.talvodor.pmall.dto.CouponWalletPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public class Active2CouponWalletPresenterImpl extends BasePresenterImpl implements Active2CouponWalletPresenter {
    private static final String tag = Active2CouponWalletPresenterImpl.class.getSimpleName();

    private IActive2CouponWalletView view;
    private Active2Model model;

    public Active2CouponWalletPresenterImpl(IActive2CouponWalletView view) {
        this.view = view;
        // The model is created from view.getActivity(), so the view must already return its
        // activity when this presenter is constructed. The callbacks below read view.getActivity()
        // again when they run.
        this.model = new Active2ModeImpl(view.getActivity());
    }

    @Override
    public void active2CouponWallet(CouponWalletPageDtoIn _in) throws AppException {
        LogUtil.e(tag, "我的劵包in：" + new Gson().toJson(_in));

        // This uses the two-argument BaseSubscriber constructor, passing true. Both callbacks
        // dismiss waitdialog before doing anything else, so the dialog is closed whether the
        // request fails or succeeds.
        BaseSubscriber<BaseResponse<PageDtoOut<CouponWalletPageDtoOut>>> _o = new BaseSubscriber<BaseResponse<PageDtoOut<CouponWalletPageDtoOut>>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, "我的劵包onError：" + new Gson().toJson(e));
                this.waitdialog.dismiss();
                // With the constant on the left, a null e.code does not throw and falls to the
                // toast branch. Code "1102" clears the stored login info and sends empty message 4
                // to the app's unlogin handler; any other code shows e.message as a toast.
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<CouponWalletPageDtoOut>> o) {
                LogUtil.e(tag, "我的劵包out：" + new Gson().toJson(o));
                this.waitdialog.dismiss();
                // o.data is passed through unchanged, so the view receives null if the response
                // carries no page.
                view.active2CouponWallet(o.data);
            }
        };

        _subscriptions.add(this.model._active2CouponWallet(_in).subscribe(_o));
    }


    /**
     * This makes the same request as active2CouponWallet and feeds the same view method. It uses
     * the one-argument subscriber and has no logging. Neither callback touches waitdialog, so a
     * failure only toasts or signals the unlogin handler, and a result only updates the view.
     */
    @Override
    public void active2CouponWalletPage(CouponWalletPageDtoIn _in) throws AppException {

        BaseSubscriber<BaseResponse<PageDtoOut<CouponWalletPageDtoOut>>> _o = new BaseSubscriber<BaseResponse<PageDtoOut<CouponWalletPageDtoOut>>>(view.getActivity()) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<PageDtoOut<CouponWalletPageDtoOut>> o) {
                view.active2CouponWallet(o.data);
            }
        };

        _subscriptions.add(this.model._active2CouponWallet(_in).subscribe(_o));
    }
}
