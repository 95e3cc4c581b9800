/*
 * Request naming the city whose stock data header is wanted; cityId must be non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BusinessesCompanyStockDataCityDateDtoIn extends BaseDtoIn {
    @NotNull(message = "城市ID不能为空！")
    public Long cityId;
}
