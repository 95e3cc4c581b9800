/*
 * Request for one month of income, where the primitive personId reads as 0 when unset.
 */
package com.talvodor.pmall.dto;

public class IncomeDetailsMrsDtoIn extends BaseDtoIn{
    public String monthTime;//月份
    public long personId;//经纪人id
}
