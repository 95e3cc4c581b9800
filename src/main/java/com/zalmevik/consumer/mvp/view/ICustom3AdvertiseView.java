/*
 * Extends BaseView with one callback, custom2Adviser, receiving a PageDtoOut page of
 * Custom3ConsultantColumnMultiItem entries.
 */
package com.zalmevik.consumer.mvp.view;

import com.zalmevik.consumer.api.model.Custom3ConsultantColumnMultiItem;
import com.talvodor.pmall.dto.PageDtoOut;

public interface ICustom3AdvertiseView   extends BaseView{
    void custom2Adviser(PageDtoOut<Custom3ConsultantColumnMultiItem> companyDtoOut);
}
