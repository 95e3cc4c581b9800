/*
 * Returns one shelf: id, title, background colour and image, its products and its labels; the
 * colour defaults to #00000000 and both lists start empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class CompanyMallProductItemDtoOut extends BaseDtoOut {
	
	public Long id;
	/**
	 * 名称
	 */
	public String title;
	/**
	 * 背景颜色
	 */
	public String backgroundColor = "#00000000";
	/**
	 * 背景图
	 */
	public String backgroundImage;
	/**
	 * 商品
	 */
	public List<ProductLabelItemDtoOut> items = new ArrayList<>();
	/**
	 * 货架中产品标签
	 */
	public List<ProductLabelDtoOut> labels = new ArrayList<>();
}
