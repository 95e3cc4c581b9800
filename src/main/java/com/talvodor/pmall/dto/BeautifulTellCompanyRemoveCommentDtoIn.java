/*
 * Request naming, by its required id, the comment to remove.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 美丽说-评论-评论移除
 */
public class BeautifulTellCompanyRemoveCommentDtoIn extends BaseDtoIn {

    @NotNull
    public Long id;
}
