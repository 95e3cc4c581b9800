/*
 * One row of a stock table: id, name, person, counts and sales figures as strings, plus an int
 * isCity flag that starts at 0.
 */
package com.talvodor.pmall.dto;

public class BusinessCompanyStockDataItemsDtoOut extends BaseDtoOut {
    public int isCity = 0;
    public Long id;
    public String name;
    public String personName;
    public String areaNum;
    public String dealerNum;
    public String shopNum;
    public String totalSales;
    public String dealerStockNum;
    public String shopStockNum;
    public String companyName;
}
