package com.talvodor.pmall.dto;

/**
 * Descrip:产品分类
 */
public class PrductTypeDtoOut {
	/**
	 * 编号
	 */
	public String number;
}
