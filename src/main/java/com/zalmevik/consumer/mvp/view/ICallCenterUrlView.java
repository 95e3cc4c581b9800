/*
 * Extends BaseView with one callback taking a CallCenterDtoOut result.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CallCenterDtoOut;

public interface ICallCenterUrlView  extends BaseView {
    void callCenterUrl(CallCenterDtoOut dtoOut);
}
