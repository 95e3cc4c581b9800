/*
 * Extends BaseView with a success callback for an AdvertisementSpaceDtoOut and an error callback
 * that receives the Throwable.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;

public interface IAdView extends BaseView {

    void Ad_List(AdvertisementSpaceDtoOut builder);
    void AdshowError(Throwable e);

}
