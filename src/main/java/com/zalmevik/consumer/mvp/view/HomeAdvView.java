/*
 * Two advertisement callbacks, both taking AdvertisementSpaceDtoOut, and getAdvList1s03 is also
 * declared in HomeAdvView1.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.AdvertisementSpaceDtoOut;

public interface HomeAdvView extends BaseView {
    void getAdvList(AdvertisementSpaceDtoOut result);

    void getAdvList1s03(AdvertisementSpaceDtoOut data);
}
