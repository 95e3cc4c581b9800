/*
 * Request for one shop's verification counts, with companyId required to be non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CompanyVerificationRecordQueryCriteriaDtoIn extends BaseDtoIn {

    // 快店id
    @NotNull(message = "店铺id不能为空")
    public Long companyId;

}
