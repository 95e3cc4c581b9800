/*
 * Payment request naming a single order by its id, which must be non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditOrderPaymentDtoIn extends BaseDtoIn {
    @NotNull(message = "订单id不能为空")
    public Long id;


}
