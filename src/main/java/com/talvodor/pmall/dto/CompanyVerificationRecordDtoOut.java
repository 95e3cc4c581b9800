package com.talvodor.pmall.dto;

/**
 * One redeemed voucher with its code, product, time and order number.
 */
public class CompanyVerificationRecordDtoOut extends BaseDtoOut {

    // long 支付id
    public Long id;

    // string 验证码
    public String exchangeSn;

    // string 产品名称
    public String creditProductName;

    // date 核销时间
    public String scanCodeDate;

    // string 单号
    public String sn;

}
