/*
 * Request naming the task whose urge screen is loaded; the id is required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class JobRecordTaskToUrgeDtoIn extends BaseDtoIn {

    /**
     * id
     */
    @NotNull(message = "任务id不能为空")
    public Long id;
}
