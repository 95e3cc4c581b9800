package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 会员卡商品
 *
 */
public class MerberCardProductDtoIn extends BaseDtoIn {

    /**
     * 会员卡id
     */
    @NotNull(message = "会员卡id不能为空")
    public Long id;

}
