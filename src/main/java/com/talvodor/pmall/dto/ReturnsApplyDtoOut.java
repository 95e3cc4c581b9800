/*
 * Detailed view of one return or exchange application: customer contact and address, return
 * address and tracking, refund bank details, totals and payment kind, images and reasons, state
 * and rejection note, and the returned items.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class ReturnsApplyDtoOut extends BaseDtoOut {

    //退换货申请id
    public Long id;
    //客户名称
    public String customName;
    //客户地址
    public String customAddress;
    //联系电话
    public String customMobile;
    //客户邮编
    public String customZipCode;
    public String companyName;
    //退货地址
    public String returnAddress;
    //退货联系人
    public String returnConsignee;
    //退货联系电话
    public String returnPhone;
    //退货邮编
    public String returnZipCode;
    //退货物流公司
    public String returnDeliveryCorp;
    //退货运单号
    public String returnTrackingNo;
    //开户银行
    public String openingBank;
    //银行账号
    public String bankAccount;
    //账号名称
    public String accountName;
    public String bankName;
    //总数量
    public Integer quantity;
    //总额
    public String totalAmount;
    //付款类型
    public Integer payType;
    //付款方式
    public Integer payMentod;
    //申请退换货的类型
    public Integer type;

    public String phone;
    public String customImage1;
    public String customImage2;
    public String customImage3;
    public String reason;
    public String customReason;
    public String applyDate;

    public String customAreaFullName;

    public Long customAreaId;


    // 订单号
    public String orderSn;

    /**
     * Numeric state; the field of the same name in ReturnsApplyPageDtoOut documents codes 0 to 8.
     */
    public Integer returnApplyState;

    public String auditReject;

    /**
     * A String here, while the request side carries returnAreaId as a Long.
     */
    public String returnAreaId;

    // 申请退换货的订单号
    public String sn;

    /**
     * Has no initializer, so it stays null until filled, unlike the list fields of other outputs
     * here.
     */
    public List<ReturnsApplyItemDtoOut> returnsApplyItems;

}
