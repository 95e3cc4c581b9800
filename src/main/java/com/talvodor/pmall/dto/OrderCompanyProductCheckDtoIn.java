/*
 * Request checking one product by id; the id must be non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class OrderCompanyProductCheckDtoIn extends BaseDtoIn {
    @NotNull(message = "商品id不能为空")
    public Long id;
}
