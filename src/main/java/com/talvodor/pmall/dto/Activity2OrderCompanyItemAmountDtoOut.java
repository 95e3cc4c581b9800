/*
 * Row for one gift in an order: gift and product ids, name, image, the quantity fields, activity
 * and standard prices as text, and the unit; quantityItems starts empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class Activity2OrderCompanyItemAmountDtoOut extends BaseDtoIn {

    public Long activity2GiftId;
    public Long productId;
    public String fullName;
    public Integer quantity;
    public String image;
    public Integer quantityItem;
    public List<Integer> quantityItems = new ArrayList<Integer>();
    public String giftActivityPrice;
    public String giftStandardPrice;
    //单位
    public String unit;
}
