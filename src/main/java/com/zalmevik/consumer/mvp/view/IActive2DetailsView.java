/*
 * Extends BaseView with two callbacks: one takes an Activity2ConsumerViewDtoOut, the other a
 * ReceiveCouponsListDtoOut.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.Activity2ConsumerViewDtoOut;
import com.talvodor.pmall.dto.ReceiveCouponsListDtoOut;

public interface IActive2DetailsView extends BaseView {

    void active2Details(Activity2ConsumerViewDtoOut viewDtoOut);
    void active2GetNow(ReceiveCouponsListDtoOut dtoOut);

}
