/*
 * Request changing a cart item's quantity and, optionally, its selection.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CartUpdateDtoIn extends BaseDtoIn {

    @NotNull(message = "购物车项目id不能为空")
    public Long id;

    @NotNull(message = "数量不能为空")
    public Integer quantity;

    /**
     * The only field without a constraint, so it may be null.
     */
    public Integer selected;
}
