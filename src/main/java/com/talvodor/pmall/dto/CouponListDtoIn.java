package com.talvodor.pmall.dto;

/**
 * 美丽眼点派送商店关联卡券分页输入dto
 */
public class CouponListDtoIn extends BaseDtoIn {

    /**
     * 商户id
     */
	public Long companyId;
}
