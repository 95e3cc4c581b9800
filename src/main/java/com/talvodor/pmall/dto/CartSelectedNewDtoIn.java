/*
 * Request setting selection for one product category in an owner's cart; all three fields must be
 * non-null, each with its own message.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CartSelectedNewDtoIn extends BaseDtoIn {

    @NotNull(message = "拥有者id不能为空")
    public Long ownerId;

    @NotNull(message = "是否选中不能为空")
    public Integer selected;

    @NotNull(message = "商品类型不能为空")
    public Integer productCategory;
}
