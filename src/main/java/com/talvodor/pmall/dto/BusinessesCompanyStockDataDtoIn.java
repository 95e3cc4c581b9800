/*
 * Request for dealer rows within a city over an optional year range, sortable by total sales or
 * shop count.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BusinessesCompanyStockDataDtoIn extends BaseDtoIn {
    public String yearStarDay;
    public String yearEndDay;
    /**
     * cityId is the only field here annotated as required.
     */
    @NotNull(message = "市ID不能为空！")
    public Long cityId;
    public Integer totalSalesDesc; // 总销售额 desc/asc--0/1
    public Integer shopNumDesc;  //门店数量 desc/asc--0/1
}
