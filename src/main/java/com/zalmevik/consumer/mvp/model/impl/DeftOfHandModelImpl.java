/*
 * Gives the DeftOfHand screens eight request methods: two paged lists, four share reports, one
 * credit award and one payment. Each builds its Observable from a _zalmevikService call, with
 * schedulersTransformer() composed before transformer(). Nothing is cached, so each call returns a
 * new chain.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.DeftOfHandModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditOrderUpPaymentDtoIn;
import com.talvodor.pmall.dto.CreditOrderUpSaveDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillAllPageDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillDryingPageDtoIn;
import com.talvodor.pmall.dto.CustomerSeckillDryingPageDtoOut;
import com.talvodor.pmall.dto.CustomerSeckillShareSuccessDtoIn;
import com.talvodor.pmall.dto.PageDtoIn;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.SecKill2ShareAddCreditDtoOut;
import com.talvodor.pmall.dto.ShareEarnDtoIn;
import com.talvodor.pmall.dto.SharePointDtoIn;
import com.talvodor.pmall.dto.SharedianJiDtoIn;

import rx.Observable;

/**
 * Paging lists, share reporting, credit and payment calls for DeftOfHand. Each method is a plain
 * forward to _zalmevikService.
 */
public class DeftOfHandModelImpl extends BaseModelImpl implements DeftOfHandModel {

    public DeftOfHandModelImpl(Context context) {
        super(context);
    }

    @Override
    public Observable<BaseResponse<PageDtoOut<CustomerSeckillDryingPageDtoOut>>> _deftOfHandDryingList(CustomerSeckillDryingPageDtoIn dtoIn) {
        // The drying list takes its own CustomerSeckillDryingPageDtoIn, while _deftOfHandAllList
        // below takes the plain PageDtoIn.
        return _zalmevikService.deftOfHandDryingList(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> _deftOfHandShareSuccess(CustomerSeckillShareSuccessDtoIn dtoIn) {
        // Reports a successful share with CustomerSeckillShareSuccessDtoIn; the caller gets back
        // only a BaseDtoOut.
        return _zalmevikService.deftOfHandShareSuccess(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> _deftOfHandShareCount(SharePointDtoIn dtoIn) {
        // Sends a SharePointDtoIn to deftOfHandShareCount; the method and request names differ, so
        // check the request type when changing fields.
        return _zalmevikService.deftOfHandShareCount(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<SecKill2ShareAddCreditDtoOut>> _deftOfHandShareAddPoint() {
        // Takes no input and maps to dohAddCredit; its SecKill2ShareAddCreditDtoOut is the only
        // typed share response in this class.
        return _zalmevikService.dohAddCredit()
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<PageDtoOut<CustomerSeckillAllPageDtoOut>>> _deftOfHandAllList(PageDtoIn dtoIn) {
        // Uses the generic PageDtoIn, the same request type other paged calls can share.
        return _zalmevikService.deftOfHandAllList(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<CreditOrderUpSaveDtoOut>> _deftOfHandPayment(CreditOrderUpPaymentDtoIn dtoIn) {
        // Has the same in and out types as Custom5_7MallModelImpl.getShopMallDaiZhiFuPay but calls
        // a different service method, so changing one payment path leaves the other as it is.
        return _zalmevikService.deftOfHandPayment(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }

    @Override
    public Observable<BaseResponse<BaseDtoOut>> getDeftOfHandWich(ShareEarnDtoIn dtoIn) {
        // getDeftOfHandWich maps to getDeftOfHandShareAdvertise with a ShareEarnDtoIn; search the
        // service by that name, not this one.
        return _zalmevikService.getDeftOfHandShareAdvertise(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }
    @Override
    public Observable<BaseResponse<BaseDtoOut>> getDeftOfhandShareGif(SharedianJiDtoIn dtoIn) {
        // Identical to DeftOfHandFenXiangYeImpl.getDeftOfhandShareGif: both call
        // getDeftOfHandShareGif with a SharedianJiDtoIn.
        return _zalmevikService.getDeftOfHandShareGif(dtoIn)
                .compose(schedulersTransformer())
                .compose(transformer());
    }
}
