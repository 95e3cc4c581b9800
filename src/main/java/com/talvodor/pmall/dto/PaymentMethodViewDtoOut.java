package com.talvodor.pmall.dto;

/**
 * Full detail of one payment method. isDefault, isRevenue and isDebt are String flags, not
 * booleans.
 */
public class PaymentMethodViewDtoOut extends BaseDtoOut {
	/**  id */
	public String id;
	/**  标题 */
	public String title;
	/**  图标 */
	public String icon;
	/**  是否默认 */
	public String isDefault;
	/** 门店Id*/
	public String companyId;
	/** 使用前提*/
	public String remark;
	/** 是否计入收入*/
	public String isRevenue;
	/** 是否计入挂账*/
	public String isDebt;

	
}
