/*
 * Request listing one shop's credit products; companyId is required and isMarketable defaults to
 * 0.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class DealerListCreditProductDtoIn extends BaseDtoIn {

    @NotNull(message = "店铺Id不能为空")
    public Long companyId;
    /**是否在售 1是2否*/
    public int isMarketable=0;
}
