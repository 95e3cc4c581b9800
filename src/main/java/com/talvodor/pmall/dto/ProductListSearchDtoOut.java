package com.talvodor.pmall.dto;

/**
 * Descrip:产品基础列表输出
 */
public class ProductListSearchDtoOut extends BaseDtoOut {
	/**
	 * 编号
	 */
	public String id;

	/**
	 * 商品名称
	 */
	public String name;

	/**
	 * 图片
	 */
	public String image;

	/**
	 * 价格
	 */
	public String price;
	

}
