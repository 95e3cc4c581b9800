/*
 * Response carrying one string flag that picks which mode the client displays.
 */
package com.talvodor.pmall.dto;

public class ReservationOnLineFlagDtoOut extends BaseDtoOut {

    //0显示线上，1显示交易
    public String onLineFlag;
}
