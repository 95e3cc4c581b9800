package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 众筹商品列表接口入参
*
 */
public class ClientCrowdCreditProductPageDtoIn extends PageDtoIn {
    /**
     *所属门店Id
     */
    @NotNull(message = "店铺Id不能为空！")
    public Long companyId;
}
