/*
 * One refund reason option, pairing display text with its type code.
 */
package com.talvodor.pmall.dto;

/**
 * 积分商品退款申请理由响应实体
 *
 */
public class CreditOrderReturnMoneyReasonDtoOut extends BaseDtoOut {
    public String refundReason;

    /**
     * Primitive int, so an unset type reads as 0.
     */
    public int refundType;
}
