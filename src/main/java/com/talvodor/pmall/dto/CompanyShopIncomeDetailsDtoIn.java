/*
 * Paged income detail query; @NotNull requires companyId, while month and day may be left null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CompanyShopIncomeDetailsDtoIn extends PageDtoIn {

    // 店铺id
    @NotNull(message = "店铺id不能为空")
    public Long companyId;

    // string 月份
    public String month;

    // string 日期
    public String day;
}
