/*
 * Lists the shops tied to one policy; companyId and policyId must both be non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CompanyWalletGiveCompanyListDtoIn extends BaseDtoIn {

    // 经销商id
    @NotNull(message = "经销商id")
    public Long companyId;


    /**
     * 政策id
     */
    @NotNull(message = "政策id不能为空")
    public Long policyId;

}
