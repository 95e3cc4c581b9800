/*
 * Save request holding the company id, the activity id, and selected entries that reuse the list
 * response's element type.
 */
package com.talvodor.pmall.dto;

import java.util.List;

/**
 * 参加会议活动会议室保存入参
 */
public class AttendJoinSaveDtoIn extends BaseDtoIn{


    /**
     * 登录经销商的 companyId
     */
    public Long companyId;

    /**
     * 活动ID
     */
    public Long activityId;

    public List<AttendJoinDtoOut> list;

}
