/*
 * Response for the newer cart view, scoped to one product category: selection state, total amount
 * and total credit as text, and the item rows.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class CartNewDtoOut extends BaseDtoOut {

    public Integer selected;//如果返回0-有未选中的商品

    public String totalAmount;//返回金额  保留两位

    /**
     * 当前的商品类型
     */
    public Integer productCategory;
    /**
     * 当前的商品类型 的名字
     */
    public String productCategoryName;


    /**
     * 总积分合计
     */
    public String totalCredit;

    /**
     * Starts as an empty list rather than null.
     */
    public List<CartItemNewDtoOut> cartItemLists = new ArrayList<>();
}
