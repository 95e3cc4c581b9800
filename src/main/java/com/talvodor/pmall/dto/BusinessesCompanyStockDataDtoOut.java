/*
 * One dealer row: id, name, total sales as text, and a stocked-shop count starting at 0.
 */
package com.talvodor.pmall.dto;

public class BusinessesCompanyStockDataDtoOut extends BaseDtoOut {
    public Long dealerId;
    public String dealerName;
    public String totalSales; //总销售额.
    public int shopNum = 0;  //已备货门店数.
}
