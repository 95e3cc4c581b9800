/*
 * Wallet query; isInvalid is a primitive boolean, so when it is omitted it is false, the
 * not-expired case.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CompanyWalletDtoIn extends BaseDtoIn {

    // 经销商id
    @NotNull(message = "经销商id不能为空")
    public Long companyId;

    /**
     * 当前月份是否失效，失效传递true，未失效传递false
     */
    @NotNull(message = "是否失效")
    public boolean isInvalid;

}
