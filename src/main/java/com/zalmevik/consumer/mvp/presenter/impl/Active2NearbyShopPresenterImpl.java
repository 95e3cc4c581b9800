/*
 * Serves an INearbyShopView with two requests: nearbyShopList fetches a CouponExchangeDtoOut
 * through Active2Model._getNearbyShop for view.NearbyShop, and generationSn fetches a
 * GenerationSnDtoOut through _active2GenerationSn for view.GenerationSn. Both use the two-argument
 * BaseSubscriber and log input and outcome as JSON. Both dismiss waitdialog in each callback and
 * add their subscription to the inherited _subscriptions collection. Only nearbyShopList also
 * drives the view's loading state.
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
import com.zalmevik.consumer.mvp.presenter.Active2NearbyShopPresenter;
import com.zalmevik.consumer.mvp.view.INearbyShopView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CouponExchangeDtoOut;
import com.talvodor.pmall.dto.CouponExchangePageDtoIn;
import com.talvodor.pmall.dto.GenerationSnDtoIn;
import com.talvodor.pmall.dto.GenerationSnDtoOut;

public class Active2NearbyShopPresenterImpl extends BasePresenterImpl implements Active2NearbyShopPresenter {

    private static final String tag = Active2NearbyShopPresenterImpl.class.getSimpleName();

    private INearbyShopView view;
    private Active2Model model;

    public Active2NearbyShopPresenterImpl(INearbyShopView view) {
        this.view = view;
        // The model is created from view.getActivity(), so the view must already return its
        // activity when this presenter is constructed.
        this.model = new Active2ModeImpl(view.getActivity());
    }

    @Override
    public void nearbyShopList(CouponExchangePageDtoIn _in) throws AppException {
        LogUtil.e(tag, "附进可兑换店铺列表in" + new Gson().toJson(_in));

        BaseSubscriber<BaseResponse<CouponExchangeDtoOut>> _o = new BaseSubscriber<BaseResponse<CouponExchangeDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, "附进可兑换店铺列表onError" + new Gson().toJson(e));
                this.waitdialog.dismiss();
                // The null-safe check on "1102" clears login info and posts empty message 4 to the
                // unlogin handler, skipping HideLoadingState. Any other code hides the loading
                // state and toasts e.message.
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    view.HideLoadingState();
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CouponExchangeDtoOut> o) {
                LogUtil.e(tag, "附进可兑换店铺列表out" + new Gson().toJson(o));
                // The dialog is dismissed and the loading state hidden, in that order, before
                // view.NearbyShop receives o.data, which may be null.
                this.waitdialog.dismiss();
                view.HideLoadingState();
                view.NearbyShop(o.data);
            }
        };

        _subscriptions.add(this.model._getNearbyShop(_in).subscribe(_o));
    }

    /**
     * Neither callback of this request calls HideLoadingState; only waitdialog is dismissed before
     * the toast, the unlogin signal or the GenerationSn callback.
     */
    @Override
    public void generationSn(GenerationSnDtoIn _in) throws AppException {
        LogUtil.e(tag, "生成二维码in" + new Gson().toJson(_in));

        BaseSubscriber<BaseResponse<GenerationSnDtoOut>> _o = new BaseSubscriber<BaseResponse<GenerationSnDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, "生成二维码onError" + new Gson().toJson(e));
                this.waitdialog.dismiss();
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<GenerationSnDtoOut> o) {
                LogUtil.e(tag, "生成二维码out" + new Gson().toJson(o));
                this.waitdialog.dismiss();
                // The GenerationSnDtoOut is passed unchanged to view.GenerationSn, null included.
                view.GenerationSn(o.data);
            }
        };

        _subscriptions.add(this.model._active2GenerationSn(_in).subscribe(_o));
    }
}
