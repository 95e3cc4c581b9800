package com.talvodor.pmall.dto;

/**
 * Descrip:产品分类
 */
public class PrductTypeDtoIn extends BaseDtoIn {
	/**
	 * 公司ID
	 */
	public Long companyId;
}
