/*
 * Runs three store-related requests for IStoreDetailsView through one StoreDetailsModel.
 * StoreDetaile fetches store details and storeShare fetches share data. Both show the view's
 * progress indicator beforehand and hide it in onError or onNext. check_SkinTest takes no input
 * and fetches a skin-test record. It relies on the subscriber's wait dialog instead of the view's
 * progress, and it shows error toasts only while App.showError is set. Each subscription goes into
 * the inherited _subscriptions, and code "1102" always clears login info and notifies the unlogged
 * handler.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.StoreDetailsModel;
import com.zalmevik.consumer.mvp.model.impl.ShopDetailsModeImpl;
import com.zalmevik.consumer.mvp.presenter.StoreDetailePresenter;
import com.zalmevik.consumer.mvp.view.IStoreDetailsView;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CompanyShareDtoIn;
import com.talvodor.pmall.dto.CompanyShareDtoOut;
import com.talvodor.pmall.dto.ShopViewFjDtoIn;
import com.talvodor.pmall.dto.ShopViewFjDtoOut;
import com.talvodor.pmall.dto.SkinTestRecordDtoOut;

/****************
 * 功能：门店详情P接口实现类
 *****************************/
public class StoreDetailsPresenterImpl extends BasePresenterImpl implements StoreDetailePresenter {
    private static String tag = StoreDetailsPresenterImpl.class.getSimpleName();
    private StoreDetailsModel mStoreDetailsModel;
    private IStoreDetailsView view;

    public StoreDetailsPresenterImpl(IStoreDetailsView view) {
        this.view = view;
        // The model is built from the view's activity at construction, so every later request uses
        // the activity the view returned then.
        mStoreDetailsModel = new ShopDetailsModeImpl(view.getActivity());
    }

    @Override
    public void StoreDetaile(ShopViewFjDtoIn repChobeService) throws AppException {
        // Progress turns on before subscribing and turns off in both callbacks; the empty
        // onCompleted leaves it as it is.
        view.showProgress(true);
        BaseSubscriber<BaseResponse<ShopViewFjDtoOut>> subscriber = new BaseSubscriber<BaseResponse<ShopViewFjDtoOut>>(view.getActivity()) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, e.toString());
                view.showProgress(false);
                // Comparing the literal first keeps a null code from throwing; such a code falls
                // through to the toast.
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ShopViewFjDtoOut> response) {
                LogUtil.e(tag, new Gson().toJson(response));
                view.showProgress(false);
                // The store detail payload, response.data, goes to the view unchanged.
                view.StoreDetails(response.data);
            }

        };
        _subscriptions.add(
                mStoreDetailsModel._shopdetails(repChobeService).subscribe(subscriber)
        );
    }

    @Override
    public void storeShare(CompanyShareDtoIn rcShareService) throws AppException {
        // This is the same progress pattern as StoreDetaile, applied to the share request.
        view.showProgress(true);
        BaseSubscriber<BaseResponse<CompanyShareDtoOut>> subscriber = new BaseSubscriber<BaseResponse<CompanyShareDtoOut>>(view.getActivity()) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, e.toString());
                view.showProgress(false);
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<CompanyShareDtoOut> companyShareDtoOutBaseResponse) {
                LogUtil.e(tag, new Gson().toJson(companyShareDtoOutBaseResponse));
                view.showProgress(false);
                // Only the share data object from the wrapper reaches StoreDetailsShare.
                view.StoreDetailsShare(companyShareDtoOutBaseResponse.data);
            }

        };
        _subscriptions.add(
                mStoreDetailsModel._getCompanyShare(rcShareService).subscribe(subscriber)
        );
    }

    @Override
    public void check_SkinTest() throws AppException {
        // Unlike the other two requests, this subscriber is built with true as its second
        // argument, and its callbacks close the subscriber's own waitdialog instead of calling
        // view.showProgress.
        BaseSubscriber<BaseResponse<SkinTestRecordDtoOut>> subscriber = new BaseSubscriber<BaseResponse<SkinTestRecordDtoOut>>(view.getActivity(), true) {
            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, "皮肤测试onError：" + new Gson().toJson(e));
                waitdialog.dismiss();
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else if (App.showError) {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<SkinTestRecordDtoOut> skinTestRecordDtoOutBaseResponse) {
                LogUtil.e(tag, "皮肤测试out：" + new Gson().toJson(skinTestRecordDtoOutBaseResponse));
                waitdialog.dismiss();
                // The skin-test record data is passed to the view as received.
                view.Check_SkinTest(skinTestRecordDtoOutBaseResponse.data);
            }
        };
        // The model call takes no parameters, so the request carries no input from this presenter.
        _subscriptions.add(mStoreDetailsModel._check_skintest().subscribe(subscriber));
    }

}
