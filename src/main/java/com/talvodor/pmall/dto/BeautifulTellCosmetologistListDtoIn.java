/*
 * Request for the cosmetologists of one shop; companyId is required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 美丽说-美容师列表
 */
public class BeautifulTellCosmetologistListDtoIn extends BaseDtoIn {
    @NotNull(message = "店铺Id不能为空！")
    public Long companyId;//店铺Id
}
