/*
 * Request naming a company and an activity by their Long ids.
 */
package com.talvodor.pmall.dto;

public class Activity2CompanyAttendJoinDtoIn extends BaseDtoIn {
    public Long comapnyId;

    public Long activityId;

}
