/*
 * Paged wallet account detail query; companyId is required, and month and day narrow the range.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CompanyWalletAccountDetailsDtoIn extends PageDtoIn {

    // 经销商id
    @NotNull(message = "经销商id不能为空")
    public Long companyId;

    // 月份
    public String month;

    // 日
    public String day;
}
