package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 获取已购买会员卡
 *
 */
public class MerberCardInfoAlreadyDtoIn extends BaseDtoIn {

    /**
     * 用户id
     */
    @NotBlank(message = "用户id不能为空")
    public String userId;

    /**
     * 店铺id
     */
    @NotBlank(message = "店铺id不能为空")
    public String companyId;

    /**
     * 查询状态(0未过期、1已过期、2未生效)
     */
    public Integer cardStatus;
}
