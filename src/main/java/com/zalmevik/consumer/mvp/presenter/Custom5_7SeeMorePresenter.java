/*
 * Presenter contract extending BasePresenter. It has one void call taking an MfyxAllProductDtoIn
 * that may throw AppException.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.MfyxAllProductDtoIn;

/**
 * 妙房优选查看更多
 */

public interface Custom5_7SeeMorePresenter extends BasePresenter {

    public void getCustom5_7SeeMore(MfyxAllProductDtoIn mfyxAllProductDtoIn)throws AppException;

}
