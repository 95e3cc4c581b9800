/*
 * Unpaged totals for the wallet account; companyId is required, month and day are optional.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CompanyWalletAccountDetailsTotalDtoIn extends BaseDtoIn {

    // 经销商id
    @NotNull(message = "经销商id不能为空")
    public Long companyId;

    // 月份
    public String month;

    // 日
    public String day;

}
