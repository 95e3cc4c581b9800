/*
 * Extends BaseView with one callback taking a PageDtoOut whose rows are
 * Seckill2CreditProductMorePictureDtoOut, a type from the app's bean package rather than the dto
 * library.
 */
package com.zalmevik.consumer.mvp.view;

import com.zalmevik.consumer.bean.Seckill2CreditProductMorePictureDtoOut;
import com.talvodor.pmall.dto.PageDtoOut;

public interface IDeftOfHandCreditProductView extends BaseView  {
    void getDeftOfHandCreditProduct(PageDtoOut<Seckill2CreditProductMorePictureDtoOut> pageDtoout);
}
