package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BusinessesCompanyStockDataAttributionDtoIn extends BaseDtoIn {
    @NotNull(message = " ID类型不能为空！")
    public int idType = 0;
    /**
     * id may be null; idType is a primitive and defaults to 0.
     */
    public Long id;
    /**
     * Sort flags stay null when omitted.
     */
    public Integer totalSalesDesc; // 总销售额 desc/asc--0/1
    public Integer dealerStockNumDesc;  //经销商备货数 desc/asc--0/1
    public Integer dealerNumDesc;  //经销商数量 desc/asc--0/1
    public Integer shopStockNumDesc;  //门店备货数量 desc/asc--0/1
    public Integer shopNumDesc;  //门店数量 desc/asc--0/1
}
