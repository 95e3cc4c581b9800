/*
 * Request to track one action of a task. The type is a primitive, so an omitted value stays 0 and
 * fails the minimum of 1.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

public class JobRecordTaskTrackDtoIn extends BaseDtoIn {

    /**
     * id
     */
    @NotNull(message = "任务id不能为空")
    public Long id;

    /**
     * 类型 1=标签 2=到达 3=反馈 4=日志
     */
    @NotNull(message = "类型不能为空")
    @Min(value = 1, message = "类型不能为空")
    public int type;
}
