/*
 * Reply after saving a cart order: the new id and sn, balance, deduction amount and memo, followed
 * by the same payment fields as the cart pay reply (payType, actualAmount, qrCode, form,
 * companyCode). All money values are Strings.
 */
package com.talvodor.pmall.dto;

public class OrderCompanyCartSaveDtoOut extends BaseDtoOut {

    /**
    * 订单ID
    * */
    public Long id;

    /**
    * 编号
    * */
    public String sn;

    /**
    * 余额
    * */
    public String balance;

    /**
     * 抵扣金额
     * */
    public String deductionAmount;

    /**
     * 备注
     * */
    public String memo;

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
