/*
 * Coupon-pack price line made of a name and a price, both strings.
 */
package com.talvodor.pmall.dto;

/**
 * @describe :(优惠券包价格出参)
 */
public class BackPriceDtoOut extends BaseDtoOut {
    public String name;
    public String price;
}
