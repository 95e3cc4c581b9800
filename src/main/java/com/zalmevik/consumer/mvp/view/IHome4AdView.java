/*
 * Two callbacks sharing the AdvertisementSpaceDtoOut type, one per ad request.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;

public interface IHome4AdView extends BaseView {
    void onceAd(AdvertisementSpaceDtoOut out);
    void twiceAd(AdvertisementSpaceDtoOut out);
}
