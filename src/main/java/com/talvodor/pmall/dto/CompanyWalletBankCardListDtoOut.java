package com.talvodor.pmall.dto;

/**
 * One bound card; only the last four digits of the number appear.
 */
public class CompanyWalletBankCardListDtoOut extends BaseDtoOut {

    // long 主键id
    public Long id;

    // string 银行名称
    public String bankName;

    // string 银行卡后4位
    public String accountNumberLastFour;

    // string 银行图片
    public String bankImage;

    // string 银行卡背景图片
    public String bankBackgroundImage;

    // 卡类型（储蓄卡，信用卡）
    public String cardType;

}
