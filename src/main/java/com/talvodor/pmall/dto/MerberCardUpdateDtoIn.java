/*
 * Input for editing a member-card template, with the same fields as the create request plus a
 * required numeric id.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class MerberCardUpdateDtoIn extends BaseDtoIn {
    /**
     * NotNull rather than NotBlank because the id is a Long; a request that omits it fails
     * validation.
     */
    @NotNull(message = "id不能为空")
    public Long id;

    /**
     * 卡名称
     */
    @NotBlank(message = "卡名称不能为空")
    public String title;

    /**
     * 有效期数量
     */
    public Integer periodOfValidity;

    /**
     * 有效期单位 年：1，月：2。
     */
    public Integer periodOfValidityUnit;

    /**
     * 赠送金额
     */
    public String giveMoney;

    /**
     * 续充金额
     */
    public String continueMoney;

    /**
     * 实收金额
     */
    public String actualReceipt;
    
    /**
     * 产品折扣
     */
    public String productDiscount;

    /**
     * 服务折扣
     */
    public String serviceDiscount;

}
