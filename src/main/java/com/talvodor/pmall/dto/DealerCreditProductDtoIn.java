/*
 * Request for one credit product in one shop; both ids must be non-null when validated.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class DealerCreditProductDtoIn extends BaseDtoIn {

    @NotNull(message = "店铺Id不能为空！")
    public Long companyId;

    @NotNull(message = "商品Id不能为空！")
    public Long creditProductId;

}
