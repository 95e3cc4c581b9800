package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BusinessesCompanyStockDataCityDtoIn extends BaseDtoIn {

    public String yearStarDay;
    public String yearEndDay;
    /**
     * Only provincesId is required; the date bounds may be null.
     */
    @NotNull(message = "省份ID不能为空！")
    public Long provincesId;
    public Integer totalSalesDesc; // 总销售额 desc/asc--0/1
    public Integer shopStockNumDesc;  //已备货门店 desc/asc--0/1
    public Integer shopNumDesc;  //门店数量 desc/asc--0/1
    public Integer dealerNumDesc;  //经销商数量 desc/asc--0/1
    public Integer shopNotStockNumDesc;  //未备货门店数 desc/asc--0/1
    /**
     * Sort flag for the lessThenShopStockNum column, though it lacks the Desc suffix.
     */
    public Integer lessThenShopStockNum;  //低于平均备货门店数 desc/asc--0/1
    public Integer meanValueDesc;  //平均销售额 desc/asc--0/1
}
