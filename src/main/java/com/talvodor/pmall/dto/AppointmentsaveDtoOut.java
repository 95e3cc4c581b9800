/*
 * Output carrying an activity time string and a message content string.
 */
package com.talvodor.pmall.dto;

public class AppointmentsaveDtoOut extends BaseDtoOut {
    public String activityTime;
    public String messageContent;
}
