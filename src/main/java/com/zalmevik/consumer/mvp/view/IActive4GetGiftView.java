/*
 * Extends BaseView with one callback taking a ReceiveCouponsListDtoOut result.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.ReceiveCouponsListDtoOut;

public interface IActive4GetGiftView extends BaseView {
    void getActive4GetGiftView(ReceiveCouponsListDtoOut dtoOut);
}
