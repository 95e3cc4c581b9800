/*
 * Exposes the mall home screen's data and order-payment requests as RxJava Observables. Each of
 * the fourteen methods calls one method of the inherited _zalmevikService and composes
 * schedulersTransformer() and then transformer() onto it. The method returns that chain without
 * subscribing to it. No state is kept between calls, so the methods can be called in any order and
 * any number of times, and each call returns a new chain.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.Custom5_7MallModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.AppointManagerDtoIn;
import com.talvodor.pmall.dto.AppointManagerListDtoOut;
import com.talvodor.pmall.dto.CreditExpressOrderPaymentQueryDtoIn;
import com.talvodor.pmall.dto.CreditExpressOrderPaymentQueryDtoOut;
import com.talvodor.pmall.dto.CreditMallAdvertisenmentSpaceDtoIn;
import com.talvodor.pmall.dto.CreditMallAdvertisenmentSpaceDtoOut;
import com.talvodor.pmall.dto.CreditMallButtonDtoOut;
import com.talvodor.pmall.dto.CreditMallLayoutDtoIn;
import com.talvodor.pmall.dto.CreditMallLayoutDtoOut;
import com.talvodor.pmall.dto.CreditMallPersonDetailDtoIn;
import com.talvodor.pmall.dto.CreditMallPersonDetailDtoOut;
import com.talvodor.pmall.dto.CreditMallSearchDtoIn;
import com.talvodor.pmall.dto.CreditMallSearchDtoOut;
import com.talvodor.pmall.dto.CreditMallSearchItemDtoOut;
import com.talvodor.pmall.dto.CreditMallTypeDtoOut;
import com.talvodor.pmall.dto.CreditMallTypeSearchDtoIn;
import com.talvodor.pmall.dto.CreditOrderUpPaymentDtoIn;
import com.talvodor.pmall.dto.CreditOrderUpSaveDtoOut;
import com.talvodor.pmall.dto.LatestOrderListDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.MfyxAllProductDtoIn;
import com.talvodor.pmall.dto.MfyxDtoOut;
import com.talvodor.pmall.dto.MfzxListDtoOut;
import com.talvodor.pmall.dto.MfzxProductDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

import rx.Observable;

/**
 * Mall home calls for the Custom5_7 screens. Each method forwards to one _zalmevikService call and
 * the class adds no fields of its own.
 */
public class Custom5_7MallModelImpl extends BaseModelImpl implements Custom5_7MallModel {
    /**
     * The context goes only to the BaseModelImpl constructor; this class stores nothing from it.
     */
    public Custom5_7MallModelImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<CreditMallLayoutDtoOut>> getCustom5_7ShouYeTurn(CreditMallLayoutDtoIn dtoIn) {
        // Maps to the service's getShouYeTurn rather than a getCustom5_7-prefixed method, so
        // search for that name when tracing the endpoint. dtoIn is passed on with no null check
        // here.
        return _zalmevikService.getShouYeTurn(dtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<ListDtoOut<CreditMallButtonDtoOut>>> getCustom5_7MallButton() {
        // Takes no input and maps to getMainButton; the buttons come back wrapped in a ListDtoOut.
        return _zalmevikService.getMainButton().compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<CreditMallAdvertisenmentSpaceDtoOut>> getCustom5_7MiaoSha_Advertisement(CreditMallAdvertisenmentSpaceDtoIn dtoIn) {
        // Forwards to getMallMiaosha_advertisement, passing the advertisement-space request as
        // given.
        return _zalmevikService.getMallMiaosha_advertisement(dtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<CreditMallPersonDetailDtoOut>> getCustom5_7CreditPerson(CreditMallPersonDetailDtoIn dtoIn) {
        // Forwards to getCustom5_7ShouyeCreditPerson; the model method name leaves out the Shouye
        // part.
        return _zalmevikService.getCustom5_7ShouyeCreditPerson(dtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<CreditMallSearchDtoOut>> getCustom5_7MallSearch(CreditMallSearchDtoIn dtoIn) {
        // Same name on both sides; the search request goes straight to the service.
        return _zalmevikService.getCustom5_7MallSearch(dtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<LatestOrderListDtoOut>> getCustom5_7NewList() {
        // No request object; the service method is getCustom5_7MallNewList and the result is a
        // LatestOrderListDtoOut.
        return _zalmevikService.getCustom5_7MallNewList().compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<AppointManagerListDtoOut>> getCustom5_7DianZhangZhiYue(AppointManagerDtoIn dtoIn) {
        // Passes the AppointManagerDtoIn unchanged and gets back an AppointManagerListDtoOut.
        return _zalmevikService.getCustom5_7DianZhangZhiYue(dtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<MfyxDtoOut>> getCustom5_7Mfyx() {
        // getCustom5_7Mfyx maps to getCustom5_7MiaoFangYouXuan, a longer name than the model
        // method.
        return _zalmevikService.getCustom5_7MiaoFangYouXuan().compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<MfzxListDtoOut>> getCustom5_7ChooseGoodServer() {
        // Maps to getCustom5_7GoodServer and yields an MfzxListDtoOut.
        return _zalmevikService.getCustom5_7GoodServer().compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<ListDtoOut<CreditMallSearchItemDtoOut>>> getCustom5_7FenLeiSearch(CreditMallTypeSearchDtoIn dtoIn) {
        // Searches with CreditMallTypeSearchDtoIn and returns a flat ListDtoOut, whereas
        // getCustom5_7SeeMore returns a PageDtoOut.
        return _zalmevikService.getCustom5_7FenleiSearch(dtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<ListDtoOut<CreditMallTypeDtoOut>>> getCustom5_7FenLeiFenLei() {
        // Takes no input and returns the category entries as a ListDtoOut of CreditMallTypeDtoOut.
        return _zalmevikService.getCustom5_7FenleiFenlei().compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<PageDtoOut<MfzxProductDtoOut>>> getCustom5_7SeeMore(MfyxAllProductDtoIn dtoIn) {
        // Takes MfyxAllProductDtoIn and returns a PageDtoOut of MfzxProductDtoOut, so the products
        // arrive inside the page wrapper.
        return _zalmevikService.getCustom5_7SeeMore(dtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<CreditExpressOrderPaymentQueryDtoOut>> getShopMallDaiZhiFu(CreditExpressOrderPaymentQueryDtoIn dtoIn) {
        // Sends CreditExpressOrderPaymentQueryDtoIn and returns
        // CreditExpressOrderPaymentQueryDtoOut; the payment itself goes through the next method.
        return _zalmevikService.getShopMallDaiZhiFu(dtoIn).compose(schedulersTransformer()).compose(transformer());
    }

    @Override
    public Observable<BaseResponse<CreditOrderUpSaveDtoOut>> getShopMallDaiZhiFuPay(CreditOrderUpPaymentDtoIn dtoIn) {
        // Uses the same in and out types as DeftOfHandModelImpl._deftOfHandPayment but calls the
        // separate service method getShopMallDaiZhiFuPay.
        return _zalmevikService.getShopMallDaiZhiFuPay(dtoIn).compose(schedulersTransformer()).compose(transformer());
    }

}
