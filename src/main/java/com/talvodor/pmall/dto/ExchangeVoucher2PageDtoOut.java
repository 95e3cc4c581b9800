package com.talvodor.pmall.dto;

/**
 * @ Description
 */
public class ExchangeVoucher2PageDtoOut extends BaseDtoOut{
	/** 主键 */
	public Long id;
	/** 产品ID */
	public Long productId;
	/** 单据号 */
	public String sn;
	/** 类型 1：现金券，2：实价券，3：抢购券，4：实物券 */
	public String type;
	/** 券名称 */
	public String name;
	/** 券说明 */
	public String voucherExplain;
	/** 券限制次数 */
	public Integer exchangeNumber;
	/** 有效期 */
	public String expireTime;
	/** 产品名称 */
	public String productName;
	/** 标签 */
	public String criteriaTagline;
	/** 门店图片 */
	public String image;
	/** 0：券列表，1：产品专区，2：留资注册 */
	public Integer openType;
	/** 活动ID */
	public Long activityTaskId;
	/** 外部活动ID */
	public Long activityBaseId;
	/** 外部活动名称 */
	public String activityName;
}
