/*
 * Request that adds one product to a room's cart. The room id must be non-blank, while the product
 * id only has to be non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

/**
 * pos端添加商品到购物车
 *
 */
public class MemberPosAddCartDtoIn extends BaseDtoIn {
    /**
     * 房间id
     */
    @NotBlank(message = "房间id不能为空")
    public String id;

    /**
     * 商品id
     */
    @NotNull(message = "商品id不能为空")
    public String productId;

    /**
     * cartId, cardId and shopId carry no constraints and may arrive null.
     */
    public String cartId;

    public String cardId;

    public String shopId;

    /**
     * 购物车商品类型 0套餐，1单点
     */
    public int type;


}
