/*
 * Request naming a deposit activity; depositActivityId must be non-null when validated.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class DepositActivityDtoIn extends BaseDtoIn {
    /**
     * 活动id
     */
    @NotNull(message = "活动id不能为空")
    public Long depositActivityId;
}
