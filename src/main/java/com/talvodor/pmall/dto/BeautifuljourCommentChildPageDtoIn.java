/*
 * Page request for the child comments under a parent comment id; the parent id is required and the
 * person id is optional.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BeautifuljourCommentChildPageDtoIn extends PageDtoIn {
    /** 上级评论Id */
    @NotNull(message = "上级评论Id不能为空！")
    public Long parentId;
    /** 用户personId */
    public Long personId;
}
