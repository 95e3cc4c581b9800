package com.talvodor.pmall.dto;

/**
 * 美丽眼点派送商店关联卡券分页输出dto
 */
public class CouponListDtoOut extends BaseDtoOut {

    /**
     * 商户id
     */
	public String companyId;
	
    /**
     * 公告
     */
	public String companyNotice;
}
