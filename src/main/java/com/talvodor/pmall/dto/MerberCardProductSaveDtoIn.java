package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

/**
 * 会员卡商品保存
 *
 */
public class MerberCardProductSaveDtoIn extends BaseDtoIn {

    /**
     * 会员卡id
     */
    @NotNull(message = "会员卡id不能为空")
    public Long id;

    /**
     * 商品id列表
     */
    @NotNull(message = "商品id不能为空")
    public List<Long> products = new ArrayList<Long>();

}
