/*
 * Request naming the cart owner; ownerId must be non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CartDtoIn extends BaseDtoIn {

    @NotNull(message = "拥有者id不能为空")
    public Long ownerId;
}
