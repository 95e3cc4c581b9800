/*
 * Describes one column: its name, id and shelf product count, all strings.
 */
package com.talvodor.pmall.dto;

public class CompanyMallProductItemColumnDtoOut extends BaseDtoOut {
	/**
	 * 专栏名
	 */
	public String name;
	/**
	 * 专栏ID
	 */
	public String id;
	/**
	 * 货架商品数量
	 */
	public String number;
	
}
