/*
 * Request that carries a required task id and an optional month string.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class SpIdentityInformationTaskDtoIn extends BaseDtoIn{

    @NotNull(message = "任务Id不能为空")
    public Long taskId;
    public String monthStr;
}
