/*
 * View contract for cart results: the list arrives as CreditCartDtoOut, the other operations each
 * as BaseDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;
import com.talvodor.pmall.dto.CreditCartDtoOut;

public interface ShopMallCartView extends BaseView {
    void getShopMallCartList(CreditCartDtoOut dtoOut);

    void setNumber(BaseDtoOut dtoOut);

    void setAllDel(BaseDtoOut dtoOut);

    void setAllSel(BaseDtoOut dtoOut);

    void lement(BaseDtoOut dtoOut);

    /**
     * Takes no arguments, unlike lement.
     */
    void lementFail();
}
