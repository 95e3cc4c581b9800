/*
 * Detail of one card record plus a person's nickname, phone and hardImage; every value, prices
 * included, is held as a string.
 */
package com.talvodor.pmall.dto;

public class OnceCardCustomerViewMessageDtoOut extends BaseDtoOut {

    public String id;

    public String title;

    public String name;

    public String code;

    public String zengPrice;

    public String price;

    public String vip;

    public String nickName;

    public String phone;

    public String hardImage;
}
