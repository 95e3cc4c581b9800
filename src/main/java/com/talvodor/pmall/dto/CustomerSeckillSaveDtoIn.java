/*
 * Seckill order save request; when validated, payMethod and totalCredit must be non-null and
 * totalAmount non-blank, while deliveredAddressId may be null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;
import org.hibernate.validator.constraints.NotEmpty;

public class CustomerSeckillSaveDtoIn extends BaseDtoIn {
    /**支付方式*/
    @NotNull(message = "支付方式不能为空")
    public Integer payMethod;
    /**应付金额（钱）*/
    @NotBlank(message = "金额不能为空")
    public String totalAmount;
    /**总积分*/
    @NotNull(message = "积分不能为空")
    public Integer totalCredit;
    /**收货地址id*/
    public Long deliveredAddressId;

    /**
     * Each entry is one order item; the list must hold at least one element when validated.
     */
    @NotEmpty(message = "订单项列表不能为空")
    public List<CustomerSeckillSaveItemDtoIn> saveItemDtoIns = new ArrayList<>();
}
