/*
 * Single callback receiving the BaseDtoOut reply for creating a return order.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.BaseDtoOut;

public interface IGetCustom4BoonReturnOrderCreateView extends BaseView {
    void getCustom4BoonReturnOrderCreate(BaseDtoOut out);
}
