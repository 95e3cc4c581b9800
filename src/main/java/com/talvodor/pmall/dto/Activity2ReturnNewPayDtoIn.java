/*
 * Payment request for a return, where both the return record id and the payment type are required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class Activity2ReturnNewPayDtoIn extends BaseDtoIn {

    @NotNull(message = "返还单id不能为空")
    public Long  id;

    @NotNull(message = "支付类型不能为空")
    public Integer payType;

}
