/*
 * Stock chart data: stock sales starting at zero, three year-on-year ratios that stay null until
 * set, and a list of monthly items that starts empty. It also holds one target-statistics row.
 */
package com.talvodor.pmall.dto;

import java.math.BigDecimal;
import java.util.ArrayList;
import java.util.List;

public class BusinessCompanyStockDataHistogramDtoOut extends BaseDtoOut {

    /** 存货额 */
    public BigDecimal stockSales = new BigDecimal(0.0);
    /** 比率 */
    public BusinessYearOnYearDtoOut shopNum,dealersNum,meanValue;
    /** 图表 */
    public List<BusinessCompanyStockDataHistogramItemDtoOut> items = new ArrayList<>();
    public BusinessCompanyContemporaneousDtoOut contemporaneous;
}
