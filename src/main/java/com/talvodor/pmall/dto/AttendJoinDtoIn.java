package com.talvodor.pmall.dto;

/**
 * 参加会议活动会议室列表入参
 */
public class AttendJoinDtoIn extends BaseDtoIn  {

    /**
     * 会议活动Id
     */
    public Long activityCompanyId;

    /**
     * 上级公司Id
     */
    public Long superiorId;

}
