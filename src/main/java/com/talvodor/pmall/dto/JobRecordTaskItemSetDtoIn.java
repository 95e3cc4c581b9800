/*
 * Request setting the four action values for one person on one task. Task and person ids are
 * required, and each action field may be null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class JobRecordTaskItemSetDtoIn extends BaseDtoIn {

    /**
     * id
     */
    @NotNull(message = "任务id不能为空")
    public Long id;

    /**
     * 省总或美导id
     */
    @NotNull(message = "省总或美导id不能为空")
    public Long sysUserId;

    /**
     * 标签
     */
    public Integer label;

    /**
     * 到达
     */
    public Integer arrive;

    /**
     * 反馈
     */
    public Integer feedback;

    /**
     * 日志
     */
    public Integer journal;
}
