/*
 * Payment reply for a cart order: the order id and payType with the amount as a String, a WeChat
 * QR code, form text and a company code.
 */
package com.talvodor.pmall.dto;

public class OrderCompanyCartPayDtoOut extends BaseDtoOut {
    /**
    * 订单ID
    * */
    public Long id;
    /**
    * 支付方式(1全额支付 2支付50%)
    * */
    public Integer payType;

    /**
    * 支付的金额
    * */
    public String actualAmount;

    /**
    * 微信支付二维码
    * */
    public String qrCode;

    /**
    * 充值开户行
    * */
    public String form;

    /**
    * 公司号
    * */
    public String companyCode;
}
