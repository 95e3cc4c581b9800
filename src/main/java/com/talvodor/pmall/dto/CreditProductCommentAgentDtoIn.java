/*
 * Request for a shop's comment summary; the shop id is required and searchType defaults to 0.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditProductCommentAgentDtoIn extends BaseDtoIn {

    @NotNull(message = "店铺Id不可为空")
    public Long companyId;

    public int searchType = 0;

}
