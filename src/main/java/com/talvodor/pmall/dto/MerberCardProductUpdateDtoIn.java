package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 会员卡商品
 *
 */
public class MerberCardProductUpdateDtoIn extends BaseDtoIn {

    /**
     * 折扣或金额
     */
    @NotNull(message = "折扣或金额不能为空")
    public String discountOrPrice;

    /**
     * 折扣类型 1 折扣 2 吨价
     */
    @NotNull(message = "商品id不能为空")
    public Integer discountsType;

    /**
     * 卡id
     */
    @NotNull(message = "id不能为空")
    public Long id;

}
