/*
 * Verification summary: counts for today, this week, this month and all time, each held as a
 * string.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class CompanyVerificationRecordQueryCriteriaDtoOut extends BaseDtoOut {

    // int 今天核销量
    public String nowNumber;

    // int 本周核销量
    public String weekNumber;

    // int 本月核销量
    public String monthNumber;

    // int 累计核销量
    public String totalNumber;

    /**
     * Product choices; starts as an empty list rather than null.
     */
    public List<CompanyVerificationRecordQueryCriteriaProductDtoOut> list = new ArrayList<>();
}
