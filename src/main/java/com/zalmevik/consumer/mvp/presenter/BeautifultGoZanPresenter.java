/*
 * Declares getBeautifulGoZan, which takes a BeautifulTellPraiseDtoIn and an int boolPraise, and
 * praiseBeautyDiary, which takes a BeautifulConvergePraiseDtoIn and an int position; both may
 * throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulConvergePraiseDtoIn;
import com.talvodor.pmall.dto.BeautifulTellPraiseDtoIn;

public interface BeautifultGoZanPresenter extends BasePresenter {
    /**
     * boolPraise is an int rather than a boolean, so the signature accepts any int value.
     */
    void getBeautifulGoZan(BeautifulTellPraiseDtoIn beautifulTellPraiseDtoIn, int boolPraise) throws AppException;
    void praiseBeautyDiary(BeautifulConvergePraiseDtoIn beautifulConvergePraiseDtoIn, int position) throws AppException;
}
