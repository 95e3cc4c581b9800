/*
 * Passes a DismantleMessageDtoOut to the implementing view through its single callback.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.DismantleMessageDtoOut;

public interface IRedPackageDetailsView extends BaseView {
    void redPackageDetails(DismantleMessageDtoOut mDismantleMessageDtoOut);
}
