/*
 * Input for creating a member-card template, where only the title is required and validity, money
 * amounts and discounts may be left out.
 */
package com.talvodor.pmall.dto;

import org.hibernate.validator.constraints.NotBlank;

/**
 * Validity is a count plus a unit code (1 year, 2 month), so a count of 3 with unit 2 means three
 * months.
 */
public class MerberCardSaveDtoIn extends BaseDtoIn {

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
