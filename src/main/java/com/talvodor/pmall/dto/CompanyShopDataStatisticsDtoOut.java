package com.talvodor.pmall.dto;

/**
 * Money values are yuan strings; arrivalNumber is a plain count.
 */
public class CompanyShopDataStatisticsDtoOut extends BaseDtoOut {

    // long 预计到账金额（单位元）
    public String onPassageCash;

    // long 现金余额（单位元）
    public String cash;

    // long 本日收入（单位元）
    public String nowIncome;

    // long 本月收入（单位元）
    public String nowMonthIncome;

    // long 到店数量
    public Integer arrivalNumber;


}
