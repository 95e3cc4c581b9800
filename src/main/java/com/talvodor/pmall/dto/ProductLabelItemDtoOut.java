/*
 * Output row for a product listed under a label. The favourite flag defaults to 0, the label list
 * starts empty and agentsPrice starts at BigDecimal zero, so none of these is null when unset.
 * Price, discount and stock stay Strings.
 */
package com.talvodor.pmall.dto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class ProductLabelItemDtoOut extends BaseDtoOut{
	/**
	 * 编号
	 * */
	public String id;

	/**
	 * 商品名称
	 */
	public String name;

	/**
	 * 商品价格
	 */
	public String price;

	/**
	 * 商品市场价
	 */
	public String disCount;

	/**
	 * 商品图片
	 */
	public String image;

	/**
	 * 商品库存
	 */
	public String stock;

	/**
	 * 是否收藏
	 */
	public int flag = 0;

	/**
	 * 商品集合
	 * */
	public List<ProductLabelDtoOut> labels = new ArrayList<>();
	/**
	 * 代理商价格
	 * */
	public BigDecimal agentsPrice = new BigDecimal(0);

	/**
	 * 产品标签
	 */
	public String productFlag;
	/**
	 * 产品ID
	 */
	public String productIdGjp;
	
	 /**
     * 集客积分
     */
    public String jifenNumber;
}
