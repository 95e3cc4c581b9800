/*
 * Request to drill into one task's people for a single role. Both the task id and the role type
 * are required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class JobRecordTaskItemNextDtoIn extends BaseDtoIn {

    /**
     * 任务id
     */
    @NotNull(message = "任务id不能为空")
    public Long id;

    /**
     * 类型  1=省经  2=美导
     */
    @NotNull(message = "任务id不能为空")
    public Integer type;
}
