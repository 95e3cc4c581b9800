/*
 * Single callback that delivers a CouponUseRecordDtoOut result to its screen.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CouponUseRecordDtoOut;

public interface IActive2CouponUseRecordView extends BaseView {
    void active2CouponUseRecord(CouponUseRecordDtoOut result);
}
