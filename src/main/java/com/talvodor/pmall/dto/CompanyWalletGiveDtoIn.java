/*
 * Grant detail request for one company and one policy, with both ids required to be non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CompanyWalletGiveDtoIn extends BaseDtoIn {


    // 经销商id
    @NotNull(message = "店铺id")
    public Long companyId;

    /**
     * 政策id
     */
    @NotNull(message = "政策id不能为空")
    public Long policyId;

}
