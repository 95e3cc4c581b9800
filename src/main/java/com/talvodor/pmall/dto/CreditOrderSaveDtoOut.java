/*
 * Result of creating an order: the new id, a form string and a nested payment parameter object.
 */
package com.talvodor.pmall.dto;

/**
 * 个人积分商品兑换新增响应实体
 */
public class CreditOrderSaveDtoOut extends BaseDtoOut {

    public Long id;

    public String form;

    public CreditOrderWxDtoOut creditOrderWxDtoOut;
}
