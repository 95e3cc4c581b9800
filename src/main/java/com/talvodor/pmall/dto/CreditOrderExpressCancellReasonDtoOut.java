/*
 * Cancellation reason for delivery orders, with the same shape as the plain order version.
 */
package com.talvodor.pmall.dto;

//订单取消原因
public class CreditOrderExpressCancellReasonDtoOut extends BaseDtoOut {
    public String cancellReason;
    public Integer cancellType;//原因类型
}
