/*
 * Company-wide stock summary: an update date and total sales as text, four value-and-difference
 * blocks, and a comparison with the same period.
 */
package com.talvodor.pmall.dto;

public class BusinessCompanyStockDtoOut extends BaseDtoOut {
    public String updateDate;
    public String totalSales;
    public BusinessYearOnYearDtoOut lessThenAverageSales;  //低于平均值
    public BusinessYearOnYearDtoOut averageSales;  //平均销售额.
    public BusinessYearOnYearDtoOut dealersStockNum;  //经销商备货数量
    public BusinessYearOnYearDtoOut shopStockNum;  //门店备货数量
    public BusinessCompanyContemporaneousDtoOut contemporaneous;   //同期比
}
