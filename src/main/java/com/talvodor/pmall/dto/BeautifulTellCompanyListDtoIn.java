/*
 * Request for shops in a named city, with optional latitude and longitude passed as strings.
 */
package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 美丽商家列表
 */
public class BeautifulTellCompanyListDtoIn extends BaseDtoIn {
    @NotBlank(message = "城市名称不能为空！")
    public String cityName;//城市名称
    public String latitude;//纬度
    public String longitude;//经度
}
