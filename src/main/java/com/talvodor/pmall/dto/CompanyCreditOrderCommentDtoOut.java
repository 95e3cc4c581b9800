package com.talvodor.pmall.dto;

/**
 * 商家订单接口出参
 *  */
public class CompanyCreditOrderCommentDtoOut extends BaseDtoOut {
    /**
     * 姓名
     */
    public String nickName;
    /**
     * 扫码时间
     */
    public String scanCodeDate;
    /**
     *手机号
     */
    public String phone;
    /**
     *兑换金额
     */
    public String returnCredit;
    /**
     *兑换产品名
     */
    public String creditProductName;
}
