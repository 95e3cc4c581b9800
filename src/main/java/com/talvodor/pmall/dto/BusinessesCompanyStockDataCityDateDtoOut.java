/*
 * Header for one city's stock data: province and city names, data cutoff time, responsible person
 * and total sales.
 */
package com.talvodor.pmall.dto;

public class BusinessesCompanyStockDataCityDateDtoOut extends BaseDtoOut {
    public String provinceName;  //省份名称
    public String cityName;  //城市名称
    public String updateTime;  //数据最后截至时间
    public String personName;  //省负责人
    public String totalSales;  //总销售额
}
