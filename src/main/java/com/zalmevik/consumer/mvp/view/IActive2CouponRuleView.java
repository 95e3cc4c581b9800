/*
 * Single callback that delivers a CouponUseRuleDtoOut result to its screen.
 */
package com.zalmevik.consumer.mvp.view;

import com.talvodor.pmall.dto.CouponUseRuleDtoOut;

public interface IActive2CouponRuleView extends BaseView {
    void active2CouponRule(CouponUseRuleDtoOut result);
}
