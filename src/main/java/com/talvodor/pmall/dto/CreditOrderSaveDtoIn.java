/*
 * Request that creates a credit product exchange order; every field must be present when the
 * object is validated.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

/**
 * 个人积分商品兑换新增请求实体
 */
public class CreditOrderSaveDtoIn extends BaseDtoIn {

    /**
     * 消费者id
     */
    @NotNull(message = "消费者id不能为空")
    public Long personId;

    @NotNull(message = "积分商品id不能为空")
    public Long creditProductId;

    @NotNull(message = "数量不能为空")
    public Integer quantity;

    /**
     * NotBlank rejects null, empty and whitespace-only text, which is stricter than the NotNull
     * checks on the other fields.
     */
    @NotBlank(message = "金额不能为空")
    public String totalAmount;

    @NotNull(message = "积分不能为空")
    public Integer totalCredit;

    @NotNull(message = "支付方式不能为空")
    public Integer payMethod;
}
