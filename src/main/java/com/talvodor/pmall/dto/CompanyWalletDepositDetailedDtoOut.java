package com.talvodor.pmall.dto;

/**
 * 钱包管理主播激活清单出参
 */
public class CompanyWalletDepositDetailedDtoOut extends BaseDtoOut {

    // long 订单标识
    public Long orderId;

    // string Name
    public String name;

    // date 实际转账时间
    public String documentDate;

    // 1:收入(快店充值) 2：支出（支付运费）3现金支出 4转红包券 5微信回退现金
    public int type;

    // string 单位（元）
    public String amount;

}
