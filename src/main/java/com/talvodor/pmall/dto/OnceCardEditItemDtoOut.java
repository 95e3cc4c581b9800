/*
 * One card item with its count, title, price and product id.
 */
package com.talvodor.pmall.dto;

public class OnceCardEditItemDtoOut extends BaseDtoOut {

    public String id;

    public Integer number;

    public String title;

    public String price;

    public String productId;
}
