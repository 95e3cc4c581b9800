/*
 * Cancellation response that carries the timeout as a preformatted string.
 */
package com.talvodor.pmall.dto;

public class CreditOrderExpressCancellDtoOut extends BaseDtoOut {
    public String cancelDate;  //超时时间
}
