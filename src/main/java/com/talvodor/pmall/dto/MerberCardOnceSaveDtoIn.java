/*
 * Request that creates a once-card from a title, a type, an optional price and validity, a gift
 * count, and the product items it covers. Validation runs on the fields annotated here.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.Min;
import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

/**
 * An omitted countType stays 0 and fails the Min of 1, so every save must name a type of at least
 * 1. The item list defaults to empty, so leaving it out still passes NotNull; only an explicit
 * null is rejected.
 */
public class MerberCardOnceSaveDtoIn extends BaseDtoIn {


    /**
     * 卡名称
     */
    @NotBlank(message = "卡名称不能为空")
    public String title;

    /**
     * 次卡类型1限制商家，2不限制商家
     */
    @NotNull(message = "次卡类型不能为空")
    @Min(value = 1, message = "次卡类型不能为空")
    public int countType;

    /**
     * 实收
     */
    public String actualReceipt;

    /**
     * 有效期
     */
    public Integer periodOfValidity;

    /**
     * 有效日期单位 0天，1月，2年
     */
    public Integer periodOfValidityUnit;
    /**
     * 赠送张数
     */
    public Integer number;

    /**
     * 商品列表
     */
    @NotNull(message = "商品或服务列表不能为空")
    public List<MerberCardOnceSaveItemDtoIn> merberCardOnceSaveItemDtoIns = new ArrayList<>();


}
