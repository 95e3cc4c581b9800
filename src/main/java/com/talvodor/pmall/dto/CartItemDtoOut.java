/*
 * An item row for display: ids, quantity, name, image, prices and rate as text, plus two Integer
 * flags; unlike most of these types it extends no base class.
 */
package com.talvodor.pmall.dto;

public class CartItemDtoOut {

    public Long id;

    public Long productId;

    public Integer quantity;

    public String fullName;

    public String image;

    public String discountPrice;

    public String discountRate;

    public String agentsPrice;

    public Integer isMarketable;
    public Integer stockDiscountsType;

}
