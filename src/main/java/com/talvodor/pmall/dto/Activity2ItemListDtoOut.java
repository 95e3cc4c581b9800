/*
 * Serializable list entry for a coupon item, with every field held as text, including its price
 * and time.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class Activity2ItemListDtoOut implements Serializable{
    public String id;
    public String couponImg;
    public String name;
    public String couponPrice;
    public String couponExplain;
    public String couponTime;
}
