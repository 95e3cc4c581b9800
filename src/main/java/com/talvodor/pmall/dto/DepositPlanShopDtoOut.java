package com.talvodor.pmall.dto;

/**
 * Description 预存款活动参与列表
 */
public class DepositPlanShopDtoOut extends BaseDtoOut {
	/** 预存款活动id */
	public Long id;
	/** 厂商简称 */
	public String companyNameG;
	/** 厂商代码 */
	public String companyCodeG;
	/** 门店代码 */
	public String companyCodeT;
	/** 是否满约 */
	public int isException;
}
