package com.talvodor.pmall.dto;

/**
 * 钱包
 *
 */
public class HomeWalletDtoIn extends BaseDtoIn {

    /**
     * Boxed, so it is null when absent. personId below is a String, unlike the Long in other
     * wallet inputs.
     */
    public Integer flag;//标签 2 兑换  3订阅设置  4问题
    public String personId;//经纪人Id
}
