package com.talvodor.pmall.dto;

/**
 * 订阅
 *
 */
public class HomeWalletSubscriptionDtoOut extends BaseDtoOut {
    /**
     * Primitive int defaults to 0, so an unset value means not subscribed.
     */
    public int subscription;//是否订阅  0 未订阅  1  订阅
}
