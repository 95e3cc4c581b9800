package com.talvodor.pmall.dto;

/**
 * Product row; flag 1 shows the red-packet insert page and 0 hides it.
 */
public class LookProductListDtoOut extends BaseDtoOut {

	/**
	 * 商品id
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
	 * 红包金额
	 */
	public String money;

	/**
	 * 标识 为1显示插入红包页 0不显示
	 */
	public String flag;
}
