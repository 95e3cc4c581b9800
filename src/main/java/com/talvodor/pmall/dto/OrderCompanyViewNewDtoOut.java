package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * Order detail for a company order. The three list fields start as empty lists, so items can be
 * added or serialized without a null check.
 */
public class OrderCompanyViewNewDtoOut extends BaseDtoOut {
	/** 商品JSON */
	public List<OrderCompanyItemNewDtoOut> orderBaseItems = new ArrayList<>();
	/** 退款详情 */
	public OrderRefundDtoOut orderRefundDtoOut;
	/** 商品折扣 */
	public List<OrderDiscountsDtoOut> orderDiscountsDtoOuts = new ArrayList<>();

	/** 商品赠送 */
	public List<CreditOrderCartGiftDtoOut> creditOrderCartGiftDtoOuts = new ArrayList<>();

	/** 公司名称 */
	public String companyName;
	/** 公司地址 */
	public String consigneeAddress;
	/** 电话号码 */
	public String consigneePhone;
	/** 收货人姓名 */
	public String consigneeName;
	/** 订单编号 */
	public String sn;
	/** 标题 */
	public String title;
	/** 创建时间 */
	public String createDate;
	/** 实际金额 */
	public String actualAmount;
	/** 订单状态 */
	public Integer orderStatus;
	/** 消费积分% */
	public int purchaseCredit;
	/** 运营方式（1.自营 2.第三方） */
	public Integer flag;
	/** 配送方式（1.自提 2.配送） */
	public Integer deliverMethod;
	/** 支付方式（1.在线支付 2.对公转账） */
	public Integer payType;

	/** 商品总金额 */
	public String totalAmount;
	/** 优惠金额 */
	public String discountAmount;

	/** 优惠抵扣金额 */
	public String deductionAmount;
	/** 赠送积分 */
	public String creditAmount;
	/** 说明 */
	public String memo;
	/** 运送方式（1.自营，第三方） */
	public Integer productThirdSystem;
	/** 更新时间 */
	public String modifyDate;
	/**
	 * Unlike the primitive purchaseCredit, which reads 0, this stays null until set.
	 */
	public Integer payMentod;
}
