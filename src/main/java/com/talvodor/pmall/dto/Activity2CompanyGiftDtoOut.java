/*
 * One gift row with price, quantity, unit, subtotal, purchase type and the related gift and
 * enrollment ids, all carried as strings.
 */
package com.talvodor.pmall.dto;

public class Activity2CompanyGiftDtoOut {

    public String activity2CompanyGiftId;

    public String productName;

    public String image;

    public String giftActivityPrice;

    public String giftActivityNumber;

    public String unit;

    public String subtotal;

    public String purchasesType;

    public String activity2GiftId;

    public String activity2EnrollId;
}
