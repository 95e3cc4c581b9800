/*
 * Serves a store-details view with three requests: an activity shop list and a generationSn
 * request through an Active2Model, and a company share through a separate StoreDetailsModel. Each
 * method builds a BaseSubscriber on the view's activity, subscribes it to the model observable and
 * adds the subscription to the inherited _subscriptions. Results go to different IStoreDetailsView
 * callbacks: StoreDetailsN, StoreDetailsShare and GenerationSn. storeShare differs from the other
 * two: it uses the one-argument BaseSubscriber constructor, never touches waitdialog, logs no
 * input, and overrides onCompleted with an empty body.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.Active2Model;
import com.zalmevik.consumer.mvp.model.StoreDetailsModel;
import com.zalmevik.consumer.mvp.model.impl.Active2ModeImpl;
import com.zalmevik.consumer.mvp.model.impl.ShopDetailsModeImpl;
import com.zalmevik.consumer.mvp.presenter.Active2ShopListPresenter;
import com.zalmevik.consumer.mvp.view.IStoreDetailsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.ActivityShopViewFjDtoIn;
import com.talvodor.pmall.dto.ActivityShopViewFjDtoOut;
import com.talvodor.pmall.dto.CompanyShareDtoIn;
import com.talvodor.pmall.dto.CompanyShareDtoOut;
import com.talvodor.pmall.dto.GenerationSnDtoIn;
import com.talvodor.pmall.dto.GenerationSnDtoOut;

public class Active2ShopelistImpl extends BasePresenterImpl implements Active2ShopListPresenter {
    private static final String tag = Active2ShopelistImpl.class.getSimpleName();

    /**
     * view and model are package-private, unlike mStoreDetailsModel; all three are set once in the
     * constructor.
     */
    IStoreDetailsView view;
    Active2Model model;
    private StoreDetailsModel mStoreDetailsModel;

    public Active2ShopelistImpl(IStoreDetailsView iView) {
        this.view = iView;
        this.model = new Active2ModeImpl(iView.getActivity());
        // Both models are built from the same view activity; only storeShare uses this one, the
        // other two methods go through model.
        mStoreDetailsModel = new ShopDetailsModeImpl(iView.getActivity());
    }

    @Override
    public void getActive2ShopList(ActivityShopViewFjDtoIn im) throws AppException {
        LogUtil.e(tag, "活动2.0店铺详情列表in："  + new Gson().toJson(im));
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<ActivityShopViewFjDtoOut>>(view.getActivity(), true) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable exception) {
                LogUtil.e(tag, "活动2.0店铺详情onError："  + new Gson().toJson(exception));
                waitdialog.dismiss();
                // A null code fails this equals test and ends in the toast branch, as in the other
                // error handlers.
                if ("1102".equals(exception.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), exception.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ActivityShopViewFjDtoOut> response) {
                LogUtil.e(tag, "活动2.0店铺详情out：" + new Gson().toJson(response));
                waitdialog.dismiss();
                // response.data is passed to the view as received; the full response appears only
                // in the log.
                view.StoreDetailsN(response.data);
            }
        };
        _subscriptions.add(model._active2ShopList(im).subscribe(subscriber));
    }

    @Override
    public void storeShare(CompanyShareDtoIn im) throws AppException {
        // Built with only the activity, so these callbacks never dismiss waitdialog, unlike the
        // subscribers built with true.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<CompanyShareDtoOut>>(view.getActivity()) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable exception) {
                LogUtil.e(tag, exception.toString());
                // The test is negated here: any code other than "1102", null included, shows the
                // toast; "1102" clears login info and posts message 4.
                if (!"1102".equals(exception.code)) {
                    UIHelper.ToastMessage(view.getActivity(), exception.message);
                } else {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                }
            }

            @Override
            public void onNext(BaseResponse<CompanyShareDtoOut> response) {
                LogUtil.e(tag, new Gson().toJson(response));
                view.StoreDetailsShare(response.data);
            }

            // Overridden with an empty body, so whatever BaseSubscriber would do on completion
            // does not run for this request.
            @Override
            public void onCompleted() {
            }

        };
        _subscriptions.add(mStoreDetailsModel._getCompanyShare(im).subscribe(subscriber));
    }

    @Override
    public void generationSn(GenerationSnDtoIn in) throws AppException {
        LogUtil.e(tag, "生成二维码in" + new Gson().toJson(in));
        // Same request as Active4GeneraSnPresenterImpl.generationSn, through the same model
        // method, but the reply goes to this view's GenerationSn callback.
        BaseSubscriber subscriber = new BaseSubscriber<BaseResponse<GenerationSnDtoOut>>(view.getActivity(), true) {

            @Override
            public void onError(ExceptionHandle.ResponeThrowable exception) {
                LogUtil.e(tag, "生成二维码onError" + new Gson().toJson(exception));
                waitdialog.dismiss();
                if ("1102".equals(exception.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), exception.message);
                }
            }

            @Override
            public void onNext(BaseResponse<GenerationSnDtoOut> response) {
                LogUtil.e(tag, "生成二维码out" + new Gson().toJson(response));
                waitdialog.dismiss();
                view.GenerationSn(response.data);
            }
        };
        // The subscription joins the inherited _subscriptions alongside those of the other two
        // methods.
        _subscriptions.add(model._active2GenerationSn(in).subscribe(subscriber));
    }
}
