/*
 * Request naming one cart, by id, for its list.
 */
package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 购物车列表
 *
 */
public class MemberPosCartDtoIn extends BaseDtoIn {
    /**
     * A blank or whitespace-only id is rejected.
     */
    @NotBlank(message = "购物车id不能为空")
    public String id;
}
