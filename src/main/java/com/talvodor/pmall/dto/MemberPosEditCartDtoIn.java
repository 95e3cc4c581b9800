package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 提交购物车中
 * 数量编辑
 *
 */
public class MemberPosEditCartDtoIn extends BaseDtoIn {
    /**
     * 购物车商品id
     */
    @NotBlank(message = "购物车项目id不能为空")
    public String id;
    /**
     * 购物车商品数量
     */
    @NotNull(message = "购物车项目id不能为空")
    public Integer number;
}
