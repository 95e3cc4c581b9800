package com.talvodor.pmall.dto;

/**
 * Total income for the requested month or day.
 */
public class CompanyShopIncomeDetailsTotalDtoOut extends BaseDtoOut {

    // string 月份或某一天
    public String date;

    // string 收入总额
    public String income;

}
