/*
 * Request confirming a delivery order, identified by a required id.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditOrderExpressConfirmedDtoIn extends BaseDtoIn{
    @NotNull(message = "订单id不能为空")
    public Long id;//订单id
}
