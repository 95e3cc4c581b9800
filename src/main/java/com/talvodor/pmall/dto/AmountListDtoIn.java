/*
 * Input for a company amount listing, holding a period flag, sort key, and start and end dates.
 */
package com.talvodor.pmall.dto;

public class AmountListDtoIn extends BaseDtoIn {
    public String companyId;
    /** 1、本周2、本月3、本季度 */
    public String flag;
    public String sort;
    public String startDate;
    public String endDate;
}
