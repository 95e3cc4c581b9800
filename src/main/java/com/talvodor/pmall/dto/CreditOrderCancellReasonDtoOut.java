/*
 * One selectable cancellation reason, pairing its display text with its type code.
 */
package com.talvodor.pmall.dto;

//订单取消原因
public class CreditOrderCancellReasonDtoOut extends BaseDtoOut {
    public String cancellReason;
    public Integer cancellType;//原因类型
}
