/*
 * Deposit plan request; both the activity policy id and the company id must be non-null when
 * validated.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class DepositPlanDtoIn extends BaseDtoIn {

    /**
     * 预存款活动政策id
     */
    @NotNull(message = "预存款活动政策id不能为空")
    public Long depositActivityId;

    /**
     * 经销商id
     */
    @NotNull(message = "经销商id不能为空")
    public Long companyId;

}
