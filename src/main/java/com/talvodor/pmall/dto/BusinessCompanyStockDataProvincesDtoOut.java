/*
 * One province's stock figures: its identity and principal, total sales as text, and four
 * value-and-difference blocks for below-average, average, dealer and shop stock.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class BusinessCompanyStockDataProvincesDtoOut extends BaseDtoIn {
    public int upperLimit = 0;
    public Long provincesId;
    public String provincesName;
    public Long provincesPrincipalId;
    public String provincesPrincipalName;
    public String totalSales;
    public BusinessYearOnYearDtoOut lessThenAverageSales;  //低于平均值
    public BusinessYearOnYearDtoOut averageSales;  //平均销售额.
    /**
     * Starts as an empty list rather than null, so callers can add names without a null check.
     */
    public List<String> items = new ArrayList<>();
    public BusinessYearOnYearDtoOut dealersStockNum;  //经销商备货数量
    public BusinessYearOnYearDtoOut shopStockNum;  //门店备货数量
    public String updateTime;
}
