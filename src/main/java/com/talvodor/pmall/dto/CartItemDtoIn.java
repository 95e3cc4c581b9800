/*
 * One cart item as sent in: ids, quantities, an activity id and a gift-activity map; it is both
 * comparable and serializable.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

import org.apache.commons.lang3.builder.CompareToBuilder;

public class CartItemDtoIn implements Comparable<CartItemDtoIn>, Serializable {

    public Long id;

    public Integer quantity;

    public Long productId;

    public Integer noDiscountQuantity;

    public Integer preferentialQuantity;

    public Long activityId;

    public Map<String, Object> giftActivityMap = new HashMap<>();
    /**
     * Orders by id, then productId, then quantity; the first unequal pair decides, and
     * CompareToBuilder puts null before non-null. Example: ids 5 and 7 give a negative result
     * whatever the products; equal ids with productIds 3 and 2 give a positive one.
     */
    @Override
    public int compareTo(CartItemDtoIn other) {
        return new CompareToBuilder()
                .append(id, other.id)
                .append(productId, other.productId)
                .append(quantity, other.quantity)
                .toComparison();
    }
}
