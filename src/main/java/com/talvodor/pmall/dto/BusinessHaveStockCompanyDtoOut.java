/*
 * One company row in a stocked-company listing; the int counts start at 0, while total and average
 * sales are strings.
 */
package com.talvodor.pmall.dto;

public class BusinessHaveStockCompanyDtoOut extends BaseDtoOut {
    public int isCity = 0;  //是否展现城市
    public Long provincesId;
    public String provincesName;
    public String name;
    public int dealersNum = 0;  //经销商数量.
    public int shopNum = 0;  //门店数量
    public int dealersSales = 0;  //成交的经销商数量.
    public String totalSales;  //总销售额.
    public String averageSales;  //平均销售额.
}
