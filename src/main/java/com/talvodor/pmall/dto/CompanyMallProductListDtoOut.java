package com.talvodor.pmall.dto;

/**
 * All fields, even price, stock and ids, are strings and default to null.
 */
public class CompanyMallProductListDtoOut extends BaseDtoOut {
	/*
	 * 商品名称
	 * */
	public String name;
	/*
	 * 商品价格
	 * */
	public String price;
	/*
	 * 商品折扣
	 * */
	public String disCount;
	/*
	 * 商品库存
	 * */
	public String stock;
	/*
	 * 商品id
	 * */
	public String id;
	/*
	 * 商品全表id
	 * */
	public String productIdGjp;
	/*
	 * 商品图片
	 * */
	public String image;
	/*
	 * 商品上下架状态
	 * */
	public String productFlag;
	/*
	 * 商品是否会员价
	 * */
	public String flag;
}
