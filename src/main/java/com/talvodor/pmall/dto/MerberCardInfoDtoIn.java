package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 查询会员的会员卡
 *
 */
public class MerberCardInfoDtoIn extends BaseDtoIn {
    /**
     * 当前登录人的用户id
     */
    @NotBlank(message = "用户id不能为空")
    public String userId;

    /**
     * 店铺id
     */
    @NotBlank(message = "店铺id不能为空")
    public String companyId;

    /**
     * 会员卡id
     */
    @NotBlank(message = "模版卡id不能为空")
    public String cardId;
}
