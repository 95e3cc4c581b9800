/*
 * Paged comment-history request; personId is required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BeautifulTellMyCommentArticlePageDtoIn extends PageDtoIn{

    @NotNull(message = "personId不能为空")
    public Long personId;
}
