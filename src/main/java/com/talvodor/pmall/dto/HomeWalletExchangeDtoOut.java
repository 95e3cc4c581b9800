/*
 * Returns an exchange request's code, amount and person id, with an error text in exageerror.
 */
package com.talvodor.pmall.dto;

/**
 * 兑换dto
 *
 */
public class HomeWalletExchangeDtoOut extends BaseDtoOut {

    public String exchangeNumber;//兑换码
    public String exchangeMoney;//兑换数额
    public Long personId;//经纪人id
    public String exchageerror;
}
