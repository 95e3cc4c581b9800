/*
 * Declares store and product queries: a paged user store list, two company product lists with
 * different inputs, and a parameterless error-prompt fetch.
 */
package com.zalmevik.consumer.mvp.model;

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

public interface StoreModel {

    Observable<BaseResponse<PageDtoOut<ShopPageDtoOut>>> _getUserShop(ShopListDtoIn shopListDtoIn);

    /**
     * Both this call and _dohCustom4CompanyList return ListDtoOut<CreditProductCompanyDtoOut>.
     * Only the input differs: CreditProductCompanyListDtoIn here and
     * SecKill2CreditProductCompanyDtoIn there.
     */
    Observable<BaseResponse<ListDtoOut<CreditProductCompanyDtoOut>>> _custom4CompanyList(CreditProductCompanyListDtoIn dtoIn);

    Observable<BaseResponse<ErrorPromptDtoOut>> _getErrorPrompt();

    Observable<BaseResponse<ListDtoOut<CreditProductCompanyDtoOut>>> _dohCustom4CompanyList(SecKill2CreditProductCompanyDtoIn dtoIn);
}
