/*
 * Declares a single operation that takes a CouponUseRecordDtoIn and returns void, so failure can
 * be reported through AppException but no result comes back as a return value.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;
import com.talvodor.pmall.dto.CouponUseRecordDtoIn;

/**
 * 使用记录
 */

public interface Active2CouponUseRecordPresenter extends BasePresenter{
    void active2CouponUseRecord(CouponUseRecordDtoIn couponUseRecordDtoIn) throws AppException;
}
