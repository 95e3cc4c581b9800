package com.talvodor.pmall.dto;

/**
 * Description
 */
public class ExchangeVoucherPageDtoOut {
	//主键
	public Long id;
	/**
	 * This class has the same fields as ExchangeVoucher2PageDtoOut but no base class.
	 */
	public Long productId;
	//单据号 yyymm+6位流水号 (当月自增)
	public String sn;
	//类型  1现金券 2实价券 3抢购券 4实物券
	public String type;
	//名称
	public String name;
	//券说明 存名称
	public String voucherExplain;
	//该券可用积分数
	public Integer exchangeNumber;
	//有效期
	public String expireTime;
	//产品名称
	public String productName;
	//标签
	public String criteriaTagline;
	//门店图片
	public String image;
	/**
	 * The codes are as in ExchangeVoucher2PageDtoOut: 0 voucher list, 1 product area, 2 lead
	 * registration.
	 */
	public Integer openType;
	//活动ID
	public Long activityTaskId;
	//外部活动ID
	public Long activityBaseId;
	//外部活动名称
	public String activityName;

}
