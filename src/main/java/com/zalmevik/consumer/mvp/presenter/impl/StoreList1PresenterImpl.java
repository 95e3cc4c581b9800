/*
 * Loads lists of store records for IStoreList1View from StoreModel. StoreList and StoreListDoh
 * take different request types and call different model methods, _custom4CompanyList and
 * _dohCustom4CompanyList. Both deliver a ListDtoOut of CreditProductCompanyDtoOut to the same view
 * method, StoreList, so the view cannot tell which request produced a result. Neither method shows
 * a progress indicator. On error, "1102" resets login, and any other code is toasted only when
 * App.showError is set.
 */
package com.zalmevik.consumer.mvp.presenter.impl;

import com.google.gson.Gson;
import com.zalmevik.consumer.api.retrofit.BaseSubscriber;
import com.zalmevik.consumer.api.retrofit.ExceptionHandle;
import com.zalmevik.consumer.app.App;
import com.zalmevik.consumer.app.AppException;
import com.zalmevik.consumer.common.UIHelper;
import com.zalmevik.consumer.mvp.model.StoreModel;
import com.zalmevik.consumer.mvp.model.impl.StoreModelImpl;
import com.zalmevik.consumer.mvp.presenter.StoreList1Presenter;
import com.zalmevik.consumer.mvp.view.IStoreList1View;
import com.zalmevik.consumer.tools.LogUtil;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditProductCompanyDtoOut;
import com.talvodor.pmall.dto.CreditProductCompanyListDtoIn;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.SecKill2CreditProductCompanyDtoIn;

/********************
 * 功能： 门店列表P 接口实现类
 *************************************/
public class StoreList1PresenterImpl extends BasePresenterImpl implements StoreList1Presenter {
    private static String tag = StoreList1PresenterImpl.class.getSimpleName();
    private StoreModel mStoreModel;
    private IStoreList1View view;

    public StoreList1PresenterImpl(IStoreList1View view) {
        this.view = view;
        // The model is built from the view's activity, so the view must be attached to one when
        // the presenter is created.
        mStoreModel = new StoreModelImpl(view.getActivity());
    }

    @Override
    public void StoreList(CreditProductCompanyListDtoIn custom4Company) throws AppException {
        // The request object is serialized with Gson only for the log; the object itself goes to
        // the model unchanged.
        LogUtil.e(tag, new Gson().toJson(custom4Company));
        BaseSubscriber<BaseResponse<ListDtoOut<CreditProductCompanyDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<CreditProductCompanyDtoOut>>>(view.getActivity()) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, new Gson().toJson(e));
                // "1102" clears login info and posts message 4 to the unlogged handler, whatever
                // the value of App.showError.
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else if (App.showError) {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ListDtoOut<CreditProductCompanyDtoOut>> creditProductCompanyDtoOutBaseResponse) {
                LogUtil.e(tag, new Gson().toJson(creditProductCompanyDtoOutBaseResponse));
                // The list data is forwarded unchanged to the view's StoreList.
                view.StoreList(creditProductCompanyDtoOutBaseResponse.data);
            }
        };
        _subscriptions.add(mStoreModel._custom4CompanyList(custom4Company).subscribe(subscriber));
    }

    @Override
    public void StoreListDoh(SecKill2CreditProductCompanyDtoIn secKill2CreditProductCompanyDtoIn) throws AppException {
        LogUtil.e(tag, new Gson().toJson(secKill2CreditProductCompanyDtoIn));
        BaseSubscriber<BaseResponse<ListDtoOut<CreditProductCompanyDtoOut>>> subscriber = new BaseSubscriber<BaseResponse<ListDtoOut<CreditProductCompanyDtoOut>>>(view.getActivity()) {
            @Override
            public void onCompleted() {
            }

            @Override
            public void onError(ExceptionHandle.ResponeThrowable e) {
                LogUtil.e(tag, new Gson().toJson(e));
                if ("1102".equals(e.code)) {
                    App.getInstance().cleanLoginInfo();
                    App.getInstance().getUnLoginHandler().sendEmptyMessage(4);
                } else if (App.showError) {
                    UIHelper.ToastMessage(view.getActivity(), e.message);
                }
            }

            @Override
            public void onNext(BaseResponse<ListDtoOut<CreditProductCompanyDtoOut>> creditProductCompanyDtoOutBaseResponse) {
                LogUtil.e(tag, new Gson().toJson(creditProductCompanyDtoOutBaseResponse));
                // The result goes to the same view callback as StoreList, so both request kinds
                // fill the same list.
                view.StoreList(creditProductCompanyDtoOutBaseResponse.data);
            }
        };
        // The model's observable is subscribed at once and the subscription kept in
        // _subscriptions, so the request starts as soon as this method runs.
        _subscriptions.add(mStoreModel._dohCustom4CompanyList(secKill2CreditProductCompanyDtoIn).subscribe(subscriber));
    }
}
