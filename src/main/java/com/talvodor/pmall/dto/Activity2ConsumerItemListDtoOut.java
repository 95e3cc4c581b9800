/*
 * Serializable discount item with id, image, price, name, explanation and time text, all strings.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class Activity2ConsumerItemListDtoOut implements Serializable{
    public String id;
    public String couponImg;
    public String couponPrice;
    public String name;
    public String couponExplain;
    public String couponTime;
}
