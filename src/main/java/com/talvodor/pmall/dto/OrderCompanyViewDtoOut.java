/*
 * Order detail reply with delivery method, consignee, status, amounts, payment codes, dates,
 * items, an optional refund object and the company name. payType follows the 0/4 codes noted on
 * it, and payMentod is a separate Integer. Amounts and dates are Strings.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class OrderCompanyViewDtoOut extends BaseDtoOut {

    /**
    * 收货方式（1物流，2快递，4自提)
    * */
    public Integer deliverMethod;

    /**
    * 收货人姓名
    * */
    public String consigneeName;

    /**
    * 收货人电话
    * */
    public String consigneePhone;

    /**
    * 收货人详情
    * */
    public String consigneeAddress;

    /**
    * 订单状态
    * */
    public Integer orderStatus;

    /**
    * 商品优惠金额
    * */
    public String activityAmount;

    /**
    * 应付总金额
    * */
    public String actualAmount;

    /**
    * 支付方式 0信用管理 4微信
    * */
    public Integer payType;

    /**
    * 编号
    * */
    public String sn;

    /**
    * 支付方式
    * */
    public Integer payMentod;

    /**
    * 折扣减免总金额
    * */
    public String discountAmount;

    /**
    * 订单总金额
    * */
    public String totalAmount;

    /**
    * 备注
    * */
    public String memo;

    /**
    * 订单创建日期
    * */
    public String createDate;

    /**
    * 订单修改日期
    * */
    public String modifyDate;

    /**
    * 订单项
    * */
    public List<OrderCompanyItemDtoOut> orderBaseItems;

    /**
     * orderRefundDtoOut has no default and stays null until set; orderBaseItems also starts as
     * null.
     */
    public OrderRefundDtoOut orderRefundDtoOut;

    /**
     * 点仓公司名称
     */
    public String companyName;
}
