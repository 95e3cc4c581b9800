/*
 * Declares five cart actions: select, delete and update each take their own DTO, while getCartList
 * and lement take none. All return void, so results must reach the caller some other way.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CreditCartDeleteDtoIn;
import com.talvodor.pmall.dto.CreditCartSelectedDtoIn;
import com.talvodor.pmall.dto.CreditCartUpdateDtoIn;

public interface ShopMallCartPresenter extends BasePresenter{
    void setALLSel(CreditCartSelectedDtoIn allSelDto) throws AppException;
    void getCartList() throws AppException;
    void setAllDel(CreditCartDeleteDtoIn creditCartDeleteDtoIn) throws AppException;
    void setNumber(CreditCartUpdateDtoIn updateNum) throws AppException;
    void lement() throws AppException;
}
