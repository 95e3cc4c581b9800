/*
 * Receives an advertisement space result together with a separate id string.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;

public interface AdvDeftOfHandView extends BaseView {
    void getAdvNew(AdvertisementSpaceDtoOut result, String id);
}
