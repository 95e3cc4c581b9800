/*
 * Returns a cart total as a string, plus the cart's entries in a list that starts empty rather
 * than null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class OnceCardCartListAllDtoOut extends BaseDtoOut {

    public String allPrice;

    public List<OnceCardCartListDtoOut> onceCardCartListDtoOuts=new ArrayList<>();
}
