package com.talvodor.pmall.dto;

/**
 * Full verification detail; every money field is a yuan string.
 */
public class CompanyVerificationRecordViewDtoOut extends BaseDtoOut {

    // string 单号
    public String sn;

    // string 服务一类目名称
    public String creditProductName;

    // string 消耗会员储值（单位元）
    public String credit;

    // string 支付金额（单位元）
    public String paidInAmount;

    // string 应收服务费（单位元）
    public String amountReceivable;

    // string 消耗红包券（单位元）
    public String redPacket;

    // string 服务费（单位元）
    public String serviceCharge;

    // 消耗券规则：A<B，A元；A>=B，B元。
    // string 券码
    public String exchangeSn;

    // string 核销时间
    public String modifyDate;

    // string 价格
    public String price;

    // 数量
    public Integer quantity;

    // string 金额（单位元）
    public String marketPrice;

    // string 美容师名称
    public String cosmetologistName;

    // string 付款方式
    public String payMethod;

    // 产品图
    public String creditProductImage;

    /**
     * Contact phone number shown with the record.
     */
    public String phone;


}
