/*
 * Extends BaseView with one callback taking a CreditNewTaskDtoOut result.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CreditNewTaskDtoOut;

public interface IAdvertisementInformationView extends BaseView {
    void advertisementInformation(CreditNewTaskDtoOut dtoOut);
}
