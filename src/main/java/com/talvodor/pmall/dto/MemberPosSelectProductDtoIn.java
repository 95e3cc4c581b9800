/*
 * Request for a room's product list in one shop. The optional category and search key narrow the
 * list, and both room id and shop id must be non-blank.
 */
package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 轻管家端选择订单
 * POS端选择商品列表
 */
public class MemberPosSelectProductDtoIn extends BaseDtoIn {
    /**
     * 房间id
     */
    @NotBlank(message = "房间id不能为空")
    public String id;

    /**
     * 产品分类id
     */
    public String categoryId;

    /**
     * 商品搜索key
     */
    public String searchKey;

    /**
     * 店铺id
     */
    @NotBlank(message = "店铺id不能为空")
    public String shopId;

    /**
     * cardId and userId are optional and carry no validation.
     */
    public String cardId;

    public String userId;

    /**
     * 购物车商品类型 0套餐，1单点
     */
    public int type;

}
