/*
 * View callback that receives one advertisement space result from a presenter.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;

public interface AdvNewView extends BaseView {
    void getAdvNew(AdvertisementSpaceDtoOut result);
}
