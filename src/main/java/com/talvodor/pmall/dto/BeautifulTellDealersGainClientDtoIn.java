/*
 * Input naming the store to query; a null companyId fails validation.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BeautifulTellDealersGainClientDtoIn extends BaseDtoIn {
    /**
     * 门店Id
     */
    @NotNull(message = "店铺Id不能为空！")
    public Long companyId;
}
