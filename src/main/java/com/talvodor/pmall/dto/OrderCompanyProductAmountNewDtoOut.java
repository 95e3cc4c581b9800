/*
 * Richer cart amount reply that adds preferential, deduction and credit deduction amounts, credit
 * figures and a gift list to the totals and items. All three lists start empty. orderCredit is a
 * String, while totalCredit and flag are primitive ints, so those two default to 0 and can never
 * be null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class OrderCompanyProductAmountNewDtoOut extends BaseDtoOut {
    /**
     * 商品总金额
     * */
    public String totalAmount;

    /**
     * 抵扣总金额
     * */
    public String discountAmount;

    /**
     * 应付总金额
     * */
    public String actualAmount;

    /**
     * 优惠金额
     * */
    public String preferentialAmount;

    /**
     * 抵扣金额
     * */
    public String deductionAmount;

    /**
     * 抵扣信用金额
     * */
    public String creditDeductionAmount;

    /**
     * 购物车项对象
     * */
    public List<CartItemNewDtoOut> cartItemNewDtoOuts = new ArrayList<>();

    /**
     * 凭证对象
     * */
    public List<CreditOrderCartPayTypeDtoOut> creditOrderCartPayTypeDtoOuts = new ArrayList<>();

    /**
     * 订单使用的信用
     * */
    public String orderCredit;

    /**
     * 总共的信用
     * */
    public int totalCredit;


    /**
     * 信用是否足够
     * */
    public int flag;

    /**
     * 礼品集合
     * */
    public List<CreditOrderCartGiftDtoOut> creditOrderCartGiftDtoOuts = new ArrayList<>();
}
