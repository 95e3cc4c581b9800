/*
 * A cart's contents: selection flag, total as text, and its item rows, the list starting empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class CartDtoOut extends BaseDtoOut {

    public Integer selected;

    public String totalAmount;

    public List<CartItemListDtoOut> cartItemLists = new ArrayList<>();
}
