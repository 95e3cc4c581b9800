/*
 * Reply to a cart amount calculation with total, discount and payable amounts as Strings, the
 * priced cart items and a list of CreditOrderCartPayTypeDtoOut entries. Both lists start empty, so
 * callers can add to them without null checks.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class OrderCompanyProductAmountDtoOut extends BaseDtoOut {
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
     * 购物车项对象
     * */
    public List<CartItemDtoOut> cartItemDtoOuts = new ArrayList<>();

    /**
     * 凭证对象
     * */
    public List<CreditOrderCartPayTypeDtoOut> creditOrderCartPayTypeDtoOuts = new ArrayList<>();
}
