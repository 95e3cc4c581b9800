package com.talvodor.pmall.dto;

/**
 * Descrip:产品搜索历史输入
 */
public class PrductSearchDtoIn extends BaseDtoIn {
	/**
	 * 人员Id
	 */
	public Long SearchId;

}
