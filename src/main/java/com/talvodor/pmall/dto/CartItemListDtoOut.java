/*
 * A cart row as shown: product, quantity, name, image, prices as text, selection flag, remaining
 * stock and a text subtotal; it extends no base class.
 */
package com.talvodor.pmall.dto;

public class CartItemListDtoOut {

    public Long id;

    public Long productId;

    /*
    购物车中的数量
     */
    public Integer quantity;

    /**
     * 商品名称
     */
    public String fullName;

    /**
     * 商品图片
     */
    public String image;

    /**
     * 市场价
     */
    public String discountPrice;

    /**
     * 经销商价格
     */
    public String agentsPrice;

    /**
     * Kept as text, like the two prices above.
     */
    public String discountRate;

    /**
     * 购物车中是否被选择了
     */
    public Integer selected;

    /**
     * 分销商剩余库存数量
     */
    public Long stock;

    /*
    金额小计
     */
    public String subtotal;
}
