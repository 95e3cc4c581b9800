package com.talvodor.pmall.dto;

/**
 * 商品标签列表接口
 */
public class ProductLabelDtoOut extends BaseDtoOut{

	/**
	 * id
	 */
	public Long id;
	
	/**
	 * 名称
	 */
	public String name;
}
