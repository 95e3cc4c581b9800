package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 个人任务
 */
public class SpIdentityInformationIndividualTasksDtoIn extends BaseDtoIn {

    /**
     * 格式 yyyy-MM
     */
    public String monthStr;

    /**
     * 0 个人 1团队
     */
    public int type = 0;

    /**
     * id
     */
    @NotNull(message = "团队成员或者经销商ID不能为空！")
    public Long id;
}
