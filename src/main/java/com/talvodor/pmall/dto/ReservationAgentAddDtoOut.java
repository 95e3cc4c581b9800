/*
 * Response holding a display flag and a user id, both as strings.
 */
package com.talvodor.pmall.dto;

public class ReservationAgentAddDtoOut extends BaseDtoOut {


    //显示状态用
    public String flag;

    public String userId;
}
