/*
 * Input for listing shops offering one credit product in a city, with optional coordinates as
 * strings.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

/**
 * NotBlank also rejects an empty or whitespace-only city.
 */
public class CreditProductCompanyListDtoIn extends BaseDtoIn {
	
	/** 积分商品Id*/
	@NotNull(message = "积分商品Id不能为空")
	public Long creditProductId;
	
	/** 所在城市*/
	@NotBlank(message = "所在城市不能为空")
	public String areaName;
	
	/** 距离区域*/
	public String latitude;
	
	/** 距离区域*/
	public String longitude;

}
