/*
 * Order-save request holding the delivery address, payment method, money and credit totals, and
 * cart lines of CreditOrderUpCartItem2DtoIn.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;
import org.hibernate.validator.constraints.NotEmpty;

/**
 * deliveredAddressId has no constraint, so it may be null; the other fields are validated.
 */
public class CreditOrderUpSave2DtoIn extends BaseDtoIn {

    /**
     * 地址id
     */
    public Long deliveredAddressId;

    /**
     * 付款方式
     */
    @NotNull(message = "支付方式不能为空")
    public Integer payMethod;

    /**
     * 总金额
     */
    @NotBlank(message = "金额不能为空")
    public String totalAmount;

    /**
     * 总积分
     */
    @NotNull(message = "积分不能为空")
    public Integer totalCredit;

    /**
     * NotEmpty rejects both null and an empty list. The list starts empty, so a request with no
     * items fails validation instead of holding null.
     */
    @NotEmpty(message = "订单项列表不能为空")
    public List<CreditOrderUpCartItem2DtoIn> cartItemDtoIns = new ArrayList<>();
}
