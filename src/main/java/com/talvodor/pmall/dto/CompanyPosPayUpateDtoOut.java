package com.talvodor.pmall.dto;

/**
 * 支付修改（改为已支付）接口出参
 *
 *
 */
public class CompanyPosPayUpateDtoOut extends BaseDtoOut {
	
}
