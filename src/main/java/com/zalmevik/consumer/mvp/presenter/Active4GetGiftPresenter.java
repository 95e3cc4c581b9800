/*
 * Declares getGift, taking a ReceiveCouponsDtoIn, which is the same request type that
 * active2GetNow in Active2DetailsPresenter takes.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ReceiveCouponsDtoIn;

/**
 * 立即领取
 */

public interface Active4GetGiftPresenter extends BasePresenter{
    void getGift(ReceiveCouponsDtoIn receiveCouponsDtoIn) throws AppException;
}
