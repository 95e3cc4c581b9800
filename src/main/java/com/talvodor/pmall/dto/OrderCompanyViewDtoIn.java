/*
 * Order detail request that needs both a dealer id and an order id, each marked @NotNull.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class OrderCompanyViewDtoIn extends BaseDtoIn {
    /**
    * 经销商id
    * */
    @NotNull(message = "代理商id不能为空")
    public Long companyId;

    @NotNull(message = "订单id不能为空")
    public Long id;

}
