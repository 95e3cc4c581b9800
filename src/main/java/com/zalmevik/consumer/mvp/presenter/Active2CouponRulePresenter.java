/*
 * Exposes one parameterless request, active2CouponRule, that may throw AppException, on top of the
 * four lifecycle hooks.
 */
package com.zalmevik.consumer.mvp.presenter;

import com.zalmevik.consumer.app.AppException;

/**
 * 活动二使用规则
 */

public interface Active2CouponRulePresenter extends BasePresenter{
    void active2CouponRule() throws AppException;
}
