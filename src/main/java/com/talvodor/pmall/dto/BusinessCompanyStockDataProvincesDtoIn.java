/*
 * Request naming the province whose stock data is asked for; provincesId must be non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BusinessCompanyStockDataProvincesDtoIn extends BaseDtoIn {
    @NotNull(message = "省份ID不能为空！")
    public Long provincesId;
}
