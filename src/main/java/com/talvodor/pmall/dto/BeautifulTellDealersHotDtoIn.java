/*
 * Request scoped to one store; companyId is its only field and must be non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BeautifulTellDealersHotDtoIn extends BaseDtoIn {
    /**
     * 店铺Id
     */
    @NotNull(message = "店铺Id不能为空！")
    public Long companyId;
}
