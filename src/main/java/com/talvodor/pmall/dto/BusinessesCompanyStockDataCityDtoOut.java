/*
 * One city row in a province's stock breakdown: id, name, text total sales and average, and int
 * counts of dealers and shops that start at 0.
 */
package com.talvodor.pmall.dto;

public class BusinessesCompanyStockDataCityDtoOut extends BaseDtoOut {

    public Long cityId;
    public String cityName;
    public String totalSales;
    public int dealerNum = 0; //经销商数量
    public int shopNum = 0; //门店数量
    public int shopStockNum = 0; //已备货门店数
    public int shopNotStockNum = 0;  //未备货门店数
    public int lessThenShopStockNum = 0;  //低于平均备货门店数
    public String meanValue;  //平均销售额
}
