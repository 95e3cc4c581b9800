/*
 * Result of saving a seckill order: sn, state flags, order type, and payment data as WeChat
 * parameters, a form or a pay number.
 */
package com.talvodor.pmall.dto;

public class CustomerSeckillSaveDtoOut extends BaseDtoOut {

    /**编号*/
    public String sn;
    /**拼手快状态*/
    public Integer seckillState;
    /**是否拼手快*/
    public Integer isSeckill;
    /**订单类型*/
    public Integer type;
    /**微信支付参数*/
    public CreditOrderWxDtoOut creditOrderWxDtoOut;
    /**付款平台表单*/
    public String form;
    /**付款编号*/
    public String payNumber;

}
