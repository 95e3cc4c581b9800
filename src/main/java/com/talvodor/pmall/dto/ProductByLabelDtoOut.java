/*
 * Result for one label: its id and name plus a page of items, which starts as an empty page.
 */
package com.talvodor.pmall.dto;

public class ProductByLabelDtoOut extends BaseDtoOut{
	/**
	 * 标签ID
	 */
	public Long labelId;
	/**
	 * 标签名称
	 */
	public String labelName;
	/**
	 * 商品标签列表
	 */
	public PageDtoOut<ProductLabelItemDtoOut> pages = new PageDtoOut<>();

}
