package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 规则编辑dto
 *
 */
public class MerberCardOnceSaveItemDtoIn extends BaseDtoIn {

    /**
     * 规则id
     */
    public Long id;

    /**
     * 商品id
     */
    @NotNull(message = "商品id不能为空")
    public Long productId;

    /**
     * 次数
     */
    @NotNull(message = "次数不能为空")
    public Integer number;
}
