package com.talvodor.pmall.dto;

import java.io.Serializable;

public class GrantProductConfirmItemDtoOut implements Serializable {
	public Long id;//id
	public Long policyMallId;//活动预存款商品表id
	public String name;//商品名
	/**
	 * Both prices are strings, not numeric types.
	 */
	public String originalPrice;//原始价
	public String price;//现价
	public Integer quantity;//数量
	public String image;//商品图片路径
	public GrantProductConfirmItemDtoOut() {}
	
}
