package com.talvodor.pmall.dto;

/**
 * Descrip:产品搜索列表输入
 */
public class PrductListSearchDtoIn extends BaseDtoIn {
	/**
	 * 公司ID
	 */
	public Long companyId;
	
	/**
	 * 搜索关键字
	 */
	public String search;
}
