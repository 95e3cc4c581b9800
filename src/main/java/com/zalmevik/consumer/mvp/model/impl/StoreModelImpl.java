/*
 * Wraps four store-related service calls, a paged user shop list, an error prompt and two company
 * lists, each returned as an Observable after the schedulers and response transformers. The two
 * company-list methods share one output type, a ListDtoOut of CreditProductCompanyDtoOut, but take
 * different inputs and hit different endpoints. Nothing is stored between calls.
 */
package com.zalmevik.consumer.mvp.model.impl;

import android.content.Context;

import com.zalmevik.consumer.mvp.model.StoreModel;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.CreditProductCompanyDtoOut;
import com.talvodor.pmall.dto.CreditProductCompanyListDtoIn;
import com.talvodor.pmall.dto.ErrorPromptDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.SecKill2CreditProductCompanyDtoIn;
import com.talvodor.pmall.dto.ShopListDtoIn;
import com.talvodor.pmall.dto.ShopPageDtoOut;

import rx.Observable;

public class StoreModelImpl extends BaseModelImpl implements StoreModel{
    public StoreModelImpl(Context context) {
        super(context);
    }

    /**
     * Sends the ShopListDtoIn to user_shop and returns one PageDtoOut of ShopPageDtoOut.
     */
    @Override
    public Observable<BaseResponse<PageDtoOut<ShopPageDtoOut>>> _getUserShop(ShopListDtoIn dtoIn) {
        return _zalmevikService.user_shop(dtoIn)
                .compose(this.<BaseResponse<PageDtoOut<ShopPageDtoOut>>>schedulersTransformer())
                .compose(this.<PageDtoOut<ShopPageDtoOut>>transformer());
    }

    /**
     * Needs no input; the ErrorPromptDtoOut comes straight from errorPrompt.
     */
    @Override
    public Observable<BaseResponse<ErrorPromptDtoOut>> _getErrorPrompt() {
        return _zalmevikService.errorPrompt()
                .compose(this.<BaseResponse<ErrorPromptDtoOut>>schedulersTransformer())
                .compose(this.<ErrorPromptDtoOut>transformer());
    }

    /**
     * Queries custom4CompanyList with a CreditProductCompanyListDtoIn.
     */
    @Override
    public Observable<BaseResponse<ListDtoOut<CreditProductCompanyDtoOut>>> _custom4CompanyList(CreditProductCompanyListDtoIn in) {
        return _zalmevikService.custom4CompanyList(in)
                .compose(this.<BaseResponse<ListDtoOut<CreditProductCompanyDtoOut>>>schedulersTransformer())
                .compose(this.<ListDtoOut<CreditProductCompanyDtoOut>>transformer());
    }

    /**
     * Produces the same list type as _custom4CompanyList but takes
     * SecKill2CreditProductCompanyDtoIn and calls dohCompanyList instead.
     */
    @Override
    public Observable<BaseResponse<ListDtoOut<CreditProductCompanyDtoOut>>> _dohCustom4CompanyList(SecKill2CreditProductCompanyDtoIn in) {
        return _zalmevikService.dohCompanyList(in)
                .compose(this.<BaseResponse<ListDtoOut<CreditProductCompanyDtoOut>>>schedulersTransformer())
                .compose(this.<ListDtoOut<CreditProductCompanyDtoOut>>transformer());
    }
}
