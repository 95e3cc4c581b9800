/*
 * Declares one presenter call that requests a page of beauty-tell items under a label, from a
 * BeautifulTellLabelPageDtoIn.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.BeautifulTellLabelPageDtoIn;

/**
 * 美丽说标签下分页
 */

public interface BeautyLabelPagePresenter extends BasePresenter {
    void getBeautyLabelPage(BeautifulTellLabelPageDtoIn ts)throws AppException;
}
