/*
 * Declares one void request taking a GiftShareDtoIn, which may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.GiftShareDtoIn;

public interface GiftDetailsPresenter extends BasePresenter {

    void giftShare(GiftShareDtoIn giftShareDtoIn) throws AppException;
}
