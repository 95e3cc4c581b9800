/*
 * Payment result: the actual amount, a payment URL, a phone number, a form string and a nested
 * CreditOrderWxDtoOut.
 */
package com.talvodor.pmall.dto;

public class Activity2ReturnNewPayDtoOut extends BaseDtoOut {

    public String actualAmount;
    public String paymentUrl;
    public String phone;
    public String form;


    public CreditOrderWxDtoOut creditOrderWxDtoOut;

}
