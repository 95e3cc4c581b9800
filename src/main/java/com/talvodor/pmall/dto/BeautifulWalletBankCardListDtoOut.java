/*
 * Describes one bound bank card for display, with only the last four account digits and two bank
 * images.
 */
package com.talvodor.pmall.dto;

public class BeautifulWalletBankCardListDtoOut extends BaseDtoOut {
    /**
     * Identifier of the card record.
     */
    public Long id;
    /** 银行名称 */
    public String bankName;
    /** 卡类型 */
    public String cardType;
    /** 账号后四位 */
    public String accountNumberLastFour;
    /** 提现金额 */
    public String amount;
    /** 银行图片*/
    public  String bankImage;
    /** 银行背景图片 */
    public String bankBackgroundImage;
}
