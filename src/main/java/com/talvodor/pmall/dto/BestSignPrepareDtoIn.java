/*
 * Carries the distributor id, which is required, for preparing certification.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BestSignPrepareDtoIn extends BaseDtoIn {
    /** 经销商ID */
    @NotNull(message = "经销商Id不能为空！")
    public Long companyId;
}
