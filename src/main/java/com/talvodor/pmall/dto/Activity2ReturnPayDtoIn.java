/*
 * Payment input for a return, giving the record id and the payment method code.
 */
package com.talvodor.pmall.dto;

public class Activity2ReturnPayDtoIn extends BaseDtoIn {

    public Long  id;
    public Integer payMentod;

}
