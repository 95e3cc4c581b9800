package com.talvodor.pmall.dto;

/**
 * 上下架
 */
public class GroundingDtoIn extends BaseDtoIn {

	public Long id;//脚本id
	public Long companyId; // 第三方id
	/**
	 * flag is text, so compare with "1" or "0", not numbers.
	 */
	public String flag; //1上架 或者0 下架
}
