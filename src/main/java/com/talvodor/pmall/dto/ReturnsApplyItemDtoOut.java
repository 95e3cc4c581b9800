/*
 * Pairs a returned quantity with the order item it applies to.
 */
package com.talvodor.pmall.dto;

public class ReturnsApplyItemDtoOut {

    public Integer quantity;

    public OrderCompanyItemDtoOut orderBaseItem;

}
