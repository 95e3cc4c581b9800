/*
 * Holds only getAdvList1s03, with the same signature as in HomeAdvView.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;

public interface HomeAdvView1 extends BaseView {
    void getAdvList1s03(AdvertisementSpaceDtoOut data);
}
