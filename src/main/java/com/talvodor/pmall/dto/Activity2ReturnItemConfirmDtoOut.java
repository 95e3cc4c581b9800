/*
 * Minimal return row, giving the count returned and the gift name.
 */
package com.talvodor.pmall.dto;

public class Activity2ReturnItemConfirmDtoOut  extends BaseDtoOut {

    public Integer returnNumber;
    public String activity2GiftName;
}
