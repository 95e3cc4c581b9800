package com.talvodor.pmall.dto;

public class BusinessHaveStockCompanyListDtoIn extends BaseDtoIn {
    public String yearStarDay;
    public String yearEndDay;
    /**
     * Sort flags are Integer, so an omitted flag stays null rather than 0.
     */
    public Integer totalSalesDesc; // 总销售额 desc/asc--0/1
    public Integer averageSalesDesc;  //平均销售额 desc/asc--0/1
    public Integer dealersNumDesc;  //经销商数量 desc/asc--0/1
    public Integer dealersSalesNumDesc;  //成交经销商数量 desc/asc--0/1
    public Integer shopNumDesc;  //门店数量 desc/asc--0/1
}
