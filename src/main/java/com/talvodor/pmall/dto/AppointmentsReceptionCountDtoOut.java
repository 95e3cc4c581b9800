/*
 * Output holding reception counts per status, an overall total, and the pending count for
 * receptions the user started.
 */
package com.talvodor.pmall.dto;

/**
 * Every count starts at 0, so a status left unfilled reads as zero.
 */
public class AppointmentsReceptionCountDtoOut extends BaseDtoOut {
    //待接待
    public int notReceivedCount = 0;
    //待跟踪
    public int beOerdueCount = 0;
    //已结束
    public int endCount = 0;
    //被驳回
    public int cancelCount = 0;

    //全部
    public int total = 0;

    //我发起的-待接待
    public int notReceivedTotal = 0;


}
