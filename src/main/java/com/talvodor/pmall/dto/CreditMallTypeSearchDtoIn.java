/*
 * Request for one credit product category by its id, which must be non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditMallTypeSearchDtoIn extends BaseDtoIn{
    @NotNull(message = "积分商品分类ID不能为空！")
    public Long id;
}
