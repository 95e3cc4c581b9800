/*
 * Extends BaseView with one callback, advertisementShareCredit, taking a BaseDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface IAdvertisementShareCreditView extends BaseView {
    void advertisementShareCredit(BaseDtoOut dtoOut);
}
