/*
 * Declares one void operation that takes a ConsumerVideoActivityPraiseDtoIn and may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ConsumerVideoActivityPraiseDtoIn;

public interface VideoGoPrisePresenter extends BasePresenter {

    void getVideGoPrise(ConsumerVideoActivityPraiseDtoIn in) throws  AppException;
}
