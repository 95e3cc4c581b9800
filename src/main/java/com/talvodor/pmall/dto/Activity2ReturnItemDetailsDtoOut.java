/*
 * Return detail row, giving the count returned, the gift name and the unit.
 */
package com.talvodor.pmall.dto;

public class Activity2ReturnItemDetailsDtoOut  extends BaseDtoOut {

    public Integer returnNumber;
    public String activity2GiftName;
    public String activity2GiftUnit; //单位
}
