/*
 * Province task query with four Integer filters plus a task id and a user id.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 任务dto
 *
 */
public class JobRecordProvinceTaskDtoIn extends BaseDtoIn {

    public Integer isFeedback;          //是否反馈

    public Integer followUp;            //跟进超时

    public Integer isTour;              //巡检

    public Integer isComplete;          //完成

    @NotNull(message = "任务id不能为空")
    public Long id;                     //任务id

    public Long sysUserId;              //用户id
}
