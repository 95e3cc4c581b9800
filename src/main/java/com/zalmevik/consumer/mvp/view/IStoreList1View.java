/*
 * Delivers CreditProductCompanyDtoOut items in a ListDtoOut wrapper rather than a PageDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditProductCompanyDtoOut;
import com.talvodor.pmall.dto.ListDtoOut;

public interface IStoreList1View extends BaseView {

    void StoreList(ListDtoOut<CreditProductCompanyDtoOut> mShopPageDtoOutListDtoOut);
}
