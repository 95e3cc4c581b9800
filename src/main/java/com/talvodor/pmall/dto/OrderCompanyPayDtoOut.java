/*
 * Payment reply holding the amount, payment URL, phone and payMentod.
 */
package com.talvodor.pmall.dto;

public class OrderCompanyPayDtoOut extends BaseDtoOut {
    public String actualAmount;
    public String paymentUrl;
    public String phone;
    public Integer payMentod;
}
