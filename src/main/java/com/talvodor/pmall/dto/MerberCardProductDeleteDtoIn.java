package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 会员卡商品
 *
 */
public class MerberCardProductDeleteDtoIn extends BaseDtoIn {

    /**
     * 卡id
     */
    @NotNull(message = "id不能为空")
    public Long id;

}
