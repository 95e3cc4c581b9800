/*
 * Payment result giving the record id, a payment URL and the actual amount as text.
 */
package com.talvodor.pmall.dto;

public class Activity2ReturnPayDtoOut  extends BaseDtoOut {

    public Long  id;
    public String paymentUrl;
    public String actualAmount;

}
