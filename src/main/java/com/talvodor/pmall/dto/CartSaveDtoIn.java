/*
 * Request naming owner, product and quantity for saving a cart entry; none of the fields are
 * annotated as required.
 */
package com.talvodor.pmall.dto;

public class CartSaveDtoIn extends BaseDtoIn {

    public Long ownerId;
    public Long productId;
    public Integer quantity;
}
