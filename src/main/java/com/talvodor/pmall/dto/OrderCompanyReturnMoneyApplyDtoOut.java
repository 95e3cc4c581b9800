/*
 * Full order view for a refund application, covering bank and contact details, delivery method and
 * tracking, dates, consignee, amounts, the item list and a nested refund object. Several Integer
 * codes sit side by side: flag holds the order status, orderStatus the handling status, state is 0
 * for a main order, flagReturn tells whether a refund was requested, and paymentStatus holds the
 * refund status. Amounts and dates are Strings.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class OrderCompanyReturnMoneyApplyDtoOut extends BaseDtoOut {
    /**
    * 订单id
    * */
    public Long id;

    /**
    * 点仓账户id
    * */
    public Long companyId;

    /**
    * 银行账户
    * */
    public String bankAccount;

    /**
    * 银行
    * */
    public String bankName;

    /**
    * 账户名
    * */
    public String accountName;

    /**
    * 联系方式
    * */
    public String phone;

    /**
    * 收货方式（1物流，2快递，4自提)
    * */
    public Integer deliverMethod;

    /**
     * 物流信息
     */
    public String deliveryCorp;
    /**
     * 单号
     */
    public String trackingNo;

    /**
    * 订单状态
    * */
    public Integer flag;

    /**
    * 支付方式
    * */
    public Integer payMentod;

    /**
     * 收到货款是否正常
    * 0 是正常，1是没有收到货款
    * */
    public Integer payType;

    /**
     * 订单创建日期
     */
    public String createDate;

    /**
     * 订单修改日期
     */
    public String modifyDate;



    /**
     * 处理状态
     */
    public Integer orderStatus;


    /**
    * 主订单标记
    * 0表示 是主订单
    * */
    public Integer state;

    /**
    * 是否申请了退款退货
    * 0表示 是没有申请过
    * 1表示 是申请了
    * */
    public Integer flagReturn;

    /**
    * 退款状态
    * */
    public Integer paymentStatus;

    /**
    * 拒绝理由
    * */
    public String refusal;


    /**
     * 缩略图
     */
    public String thumbnail;

    /**
     * 商品名称
     */
    public String name;


    /**
     * 返回url
     */
    public String paymentUrl;

    /**
     * 订单备注
     */
    public String memo;

    /**
     * 订单编号
     */
    public String sn;

    /**
     * 订单金额
     */
    public String totalAmount;

    /**
     * 订单项
     */
    public List<OrderCompanyItemDtoOut> orderBaseItems;


    /**
     * 收货人姓名
     */
    public String consigneeName;

    /**
     * 收货人电话
     */
    public String consigneePhone;

    /**
     * 收货人详情
     */
    public String consigneeAddress;

    /**
     * 商品优惠金额
     */
    public String activityAmount;

    /**
     * 应付总金额
     */
    public String actualAmount;

    /**
     * 退货申请时订单项金额
     */
    public String discountAmount;

    /**
     * 点仓公司名称
     */
    public String companyName;

    /**
     * 提示語
     * */
    public String promptLanguage;


    /**
     * orderRefundDtoOut has no initializer, so code reading this reply must handle null until it
     * is set; orderBaseItems is likewise null until assigned.
     */
    public OrderRefundDtoOut orderRefundDtoOut;
}
