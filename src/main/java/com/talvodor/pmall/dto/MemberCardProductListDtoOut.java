/*
 * Holds two lists of card products, and each list starts empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 会员卡商品列表
 *
 */
public class MemberCardProductListDtoOut extends BaseDtoOut {


    public List<MemberCardProductDtoOut> products = new ArrayList<>();

    /**
     * This list has the same element type as products but is kept separately.
     */
    public List<MemberCardProductDtoOut> isTopProducts = new ArrayList<>();
}
