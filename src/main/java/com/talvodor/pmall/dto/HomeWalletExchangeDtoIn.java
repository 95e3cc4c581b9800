package com.talvodor.pmall.dto;

/**
 * 兑换
 *
 */
public class HomeWalletExchangeDtoIn extends BaseDtoIn {

    public String exchangeNumber;//兑换码
    /**
     * The amount is kept as text. No field here has a validation annotation, so null or blank
     * values are not rejected.
     */
    public String exchangeMoney;//兑换金额
    public Long personId;//经纪人id
}
