/*
 * Cart save request that adds three optional amounts (preferential, deduction and credit
 * deduction) to the fields of the plain save request. Ids, productCategory and payType must be
 * non-null, the discount, actual and total amounts must be non-blank, and deliverMethod, memo and
 * the extra amounts may be absent.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class OrderCompanyCartNewSaveDtoIn extends BaseDtoIn {
    /**
    * 经销商ID
    * */
    @NotNull(message = "经销商id不能为空")
    public Long companyId;

    /**
    * 收货地址ID
    * */
    @NotNull(message = "收货地址id不能为空")
    public Long deliveredAddressId;

    /**
    * 收货方式（1物流，2快递，4自提)
    * */
    public Integer deliverMethod;

    /**
    * 商品类型
    * */
    @NotNull(message = "商品类型不能为空")
    public Integer productCategory;

    /**
    * 支付方式(1全额支付 2支付40%)
    * */
    @NotNull(message = "支付方式不能为空")
    public Integer payType;


    /**
    * 优惠金额
    * */
    public String preferentialAmount;

    /**
    * 抵扣金额(货款总额-返利总额)
    * */
    public String deductionAmount;

    /**
    * 抵扣信用金额
    * */
    public String creditDeductionAmount;

    /**
    * 折扣减免总金额
    * */
    @NotBlank(message = "折扣减免总金额不能为空")
    public String discountAmount;

    /**
    * 应付总金额
    * */
    @NotBlank(message = "应付总金额不能为空")
    public String actualAmount;

    /**
    * 订单总金额
    * */
    @NotBlank(message = "订单总金额不能为空")
    public String totalAmount;

    /**
    * 备注
    * */
    public String memo;

    /**
    * 购物车项总对象
    * */
    public List<CartItemDtoIn> cartItemDtoIns = new ArrayList<>();
}
