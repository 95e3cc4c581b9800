/*
 * Payment reply that can carry plain text fields for the payment and QR addresses as well as a
 * nested CreditOrderWxDtoOut.
 */
package com.talvodor.pmall.dto;

public class OrderCompanyNewPayDtoOut extends BaseDtoOut {

    /**
    * 实付金额
    * */
    public String actualAmount;

    /**
    * 支付地址
    * */
    public String paymentUrl;
    /**
     * 支付二维码地址
     * */
    public String form;
    /**
    * 紧急电话
    * */
    public String phone;
    /**
     * 微信支付链接
     * */
    public CreditOrderWxDtoOut creditOrderWxDtoOut;
}
