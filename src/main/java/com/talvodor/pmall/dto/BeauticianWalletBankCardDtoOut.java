package com.talvodor.pmall.dto;

/**
 * @describe :（美容师绑定银行卡）
 */
public class BeauticianWalletBankCardDtoOut extends BaseDtoOut {

    /**
     * 主键
     **/
    public Long id;
    /**
     * 银行图标
     **/
    public String bankImage;
    /**
     * 银行名称
     **/
    public String bankName;
    /**
     * 账户名称
     **/
    public String accountName;
    /**
     * 银行账号后四位
     **/
    public String accountNumberLastFour;
    /**
     * 银行卡类型
     **/
    public String cardType;

    /**
     * 银行卡背景图
     **/
    public String  bankBackgroundImage;
    /**
     * 开户行
     **/
    public String openingBank;

}
