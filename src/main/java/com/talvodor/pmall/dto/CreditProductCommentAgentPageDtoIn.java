/*
 * Paged form of the shop comment request; the shop id is required and searchType defaults to 0.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditProductCommentAgentPageDtoIn extends PageDtoIn {

    @NotNull(message = "店铺Id不可为空")
    public Long companyId;

    public int searchType = 0;
}
