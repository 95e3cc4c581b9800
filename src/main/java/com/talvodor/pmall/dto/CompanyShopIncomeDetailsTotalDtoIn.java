/*
 * Unpaged income total query; companyId must not be null, while month and day may be absent.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CompanyShopIncomeDetailsTotalDtoIn extends BaseDtoIn {

    // 店铺id
    @NotNull(message = "店铺id不能为空")
    public Long companyId;

    // string 月份
    public String month;

    // string 日期
    public String day;


}
