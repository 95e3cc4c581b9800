/*
 * Paged request for the child replies under one parent comment; parentId is required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 美丽说-评论-评论二级查询
 */
public class BeautifulTellCommentChildPageDtoIn extends PageDtoIn {
    @NotNull(message = "上级评论Id不能为空！")
    public Long parentId;
    public Long personId;
}
