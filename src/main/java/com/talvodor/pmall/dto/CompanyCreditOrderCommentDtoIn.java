package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 商家订单接口入参
 *  */
public class CompanyCreditOrderCommentDtoIn extends BaseDtoIn {
    /**
     * 商家id
     */
    @NotNull(message = "店铺id不能为空")
    public Long companyId;
}
