package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 移除购物车中的项目
 *
 */
public class MemberPosRemoveCartDtoIn extends BaseDtoIn {
    /**
     * 购物车项目
     */
    @NotNull(message = "购物车id不能为空")
    public String id;
}
