package com.talvodor.pmall.dto;

/**
 * 参加会议活动重复报名入参
 */
public class AttendRepeatJoinDtoIn {

    /***
     * 公司id
     */
    public Long companyId;

    /**
     * 活动Id
     */
    public Long activityId;
}
