package com.talvodor.pmall.dto;

/**
 * 用户资料详情
 */
public class InfoCustomerDtoOut extends BaseDtoOut {
    /**
     * Text "1" means a match was found; "2" means no match or not a personal member.
     */
    public String resultType;//相同后  1有相同 2 无相同 不是个人会员
    public PersonCustomerDtoOut personCustomerDtoOut;//个人
}
