/*
 * Declares one paged query returning a PageDtoOut of Seckill2CreditProductMorePictureDtoOut.
 */
package com.zalmevik.consumer.mvp.model;

import com.zalmevik.consumer.bean.Seckill2CreditProductMorePictureDtoOut;
import com.talvodor.pmall.BaseResponse;
import com.talvodor.pmall.dto.PageDtoOut;
import com.talvodor.pmall.dto.SecKill2CreditProductDtoIn;

import rx.Observable;

/**
 * The item type comes from the app's own bean package, not the shared dto package, so it must
 * track the server's fields separately.
 */
public interface DeftOfHandCreditProductModel {

    //商品详情图片
    Observable<BaseResponse<PageDtoOut<Seckill2CreditProductMorePictureDtoOut>>> getDeftOfHandCreditProductModel(SecKill2CreditProductDtoIn secKill2CreditProductDtoIn);
}
