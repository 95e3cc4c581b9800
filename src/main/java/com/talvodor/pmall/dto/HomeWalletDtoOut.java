package com.talvodor.pmall.dto;

/**
 * 钱包dto
 *
 */
public class HomeWalletDtoOut extends BaseDtoOut {
    public String money;//金额
    /**
     * Uses the same 2/3/4 codes as HomeWalletDtoIn.flag.
     */
    public Integer flag;//标签 2 兑换  3订阅设置  4问题
    public Long id;//红包id
    public String cash;//余额

}
