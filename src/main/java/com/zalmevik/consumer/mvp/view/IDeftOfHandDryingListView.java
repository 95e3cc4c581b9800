/*
 * Extends BaseView with one callback receiving a PageDtoOut of CustomerSeckillDryingPageDtoOut
 * rows.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CustomerSeckillDryingPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface IDeftOfHandDryingListView extends BaseView {
    void deftOfHandDryingList(PageDtoOut<CustomerSeckillDryingPageDtoOut> pageDtoOut);
}
