/*
 * Extends BaseView with one callback receiving a PageDtoOut of CustomerSeckillAllPageDtoOut rows
 * wrapped as a page.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CustomerSeckillAllPageDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface IDeftOfHandAllListView extends BaseView{

    void deftOfHandAllList(PageDtoOut<CustomerSeckillAllPageDtoOut> pageDtoOut);
}
