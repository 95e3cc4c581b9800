/*
 * Response for a below-average stock listing: title, person, update time, text totals, and a list
 * of row items that starts empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class BusinessLessThenCompanyStockDataMeanValueDtoOut extends BaseDtoOut {
    public String title;
    public String personName;
    public String updateTime;
    public String totalSales;   //总销售额
    public String dealerStockNum;  //经销商备货数量
    public String dealerNum;    //经销商数量
    public List<BusinessCompanyStockDataItemsDtoOut> items = new ArrayList<>(); //门店列表
}
