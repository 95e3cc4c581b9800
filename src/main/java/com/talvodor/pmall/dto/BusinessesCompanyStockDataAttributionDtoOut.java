/*
 * Response for an attributed stock listing, shaped like the below-average one: title, person,
 * update time, text totals and an initially empty list of rows.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class BusinessesCompanyStockDataAttributionDtoOut extends BaseDtoOut {
    public String title;
    public String personName;
    public String updateTime;
    public String totalSales;   //总销售额
    public String dealerStockNum;  //经销商备货数量
    public String dealerNum;    //经销商数量
    public List<BusinessCompanyStockDataItemsDtoOut> items = new ArrayList<>(); //门店列表
}
