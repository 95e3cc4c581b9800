/*
 * Product-list request that requires the article id.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BeautifulConvergeJourProductListDtoIn extends BaseDtoIn {
    @NotNull(message = "美丽说文章Id不能为空！")
    public Long articleId;
}
