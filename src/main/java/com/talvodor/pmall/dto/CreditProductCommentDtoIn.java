/*
 * Paged comment query for one product; the product id is required, and the company and person ids
 * are optional.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class CreditProductCommentDtoIn extends PageDtoIn {

    @NotNull(message = "商品Id不能为空")
    public Long creditProductId;

    public Long companyId;

    public Long personId;
}
