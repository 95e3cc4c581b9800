/*
 * Declares one presenter call that requests customer-service contact details, driven by a
 * CallCenterDtoIn.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CallCenterDtoIn;

public interface CallCenterUrlPresenter extends BasePresenter {
    /**
     * 获取客服电话
     */
    void callCenterUrl(CallCenterDtoIn ts)throws AppException;
}
