/*
 * Request for one shop's ranking; companyId must be non-null under validation.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class RankingShopListDtoIn extends BaseDtoIn {
    /**
     * 某店信息id
     */
    @NotNull(message = "店铺id不能为空")
    public Long companyId;
}
