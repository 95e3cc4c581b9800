/*
 * Response after a cart update: the item's subtotal as text and an int credit total.
 */
package com.talvodor.pmall.dto;

public class CartUpdateDtoOut extends BaseDtoOut {

    public String subtotal;

    public int totalCredit ; //类型的总积分
}
