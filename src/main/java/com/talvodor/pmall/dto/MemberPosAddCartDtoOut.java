package com.talvodor.pmall.dto;

/**
 * pos端添加商品到购物车
 *
 */
public class MemberPosAddCartDtoOut extends BaseDtoOut {

    /**
     * 购物车id
     */
    public String id;
    /**
     * 总数量
     */
    public int quantity;
    /**
     * 总金额
     */
    public String totalAmount;
}
