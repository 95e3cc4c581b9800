/*
 * Declares one void operation that takes a ConsumerVideoActivityViewDtoIn and may throw
 * AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.ConsumerVideoActivityViewDtoIn;

public interface VideoPriseDetailsPresenter  extends  BasePresenter{

    void getVideoPriseDetails(ConsumerVideoActivityViewDtoIn in) throws  AppException;
}
