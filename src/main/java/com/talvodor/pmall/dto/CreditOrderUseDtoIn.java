package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 订单使用记录查看请求实体
 */
public class CreditOrderUseDtoIn extends BaseDtoIn {

    /**
     * 兑换码
     */
    public String exchangeSn;

    /**
     * 二维码
     */
    public String qrCode;

    /**
     * 商家id
     */
    @NotNull(message = "店铺id不能为空")
    public Long companyId;
}
