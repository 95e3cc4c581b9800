/*
 * Declares a single request, active2Ad, driven by a PopupImgListDtoIn and allowed to throw
 * AppException; the lifecycle hooks come from BasePresenter.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.PopupImgListDtoIn;

/**
 * 活动2广告
 */

public interface Active2AdPresenter extends BasePresenter{
    void active2Ad(PopupImgListDtoIn popupImgListDtoIn) throws AppException;
}
