/*
 * Requests the stored certificate photos for a distributor id, which is required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BestSignCompanyPhotoShowDtoIn extends BaseDtoIn {
    /** 经销商Id */
    @NotNull(message = "经销商Id不能为空！")
    public Long companyId;
}
