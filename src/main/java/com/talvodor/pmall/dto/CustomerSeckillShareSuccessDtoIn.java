/*
 * Paged request after a successful share; when validated, sn must be non-blank and type non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

public class CustomerSeckillShareSuccessDtoIn extends PageDtoIn {

    /**编号*/
    @NotBlank(message = "订单号不能为空")
    public String sn;
    /**订单类型*/
    @NotNull(message = "订单类型不能为空")
    public Integer type;
}
