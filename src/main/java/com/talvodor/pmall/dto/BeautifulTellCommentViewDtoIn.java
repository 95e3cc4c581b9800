/*
 * Request to view one comment by id, with an optional viewer id.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 美丽说-评论-评论查看
 */
public class BeautifulTellCommentViewDtoIn extends BaseDtoIn {
    @NotNull(message = "评论Id不能为空！")
    public Long id;
    public Long personId;
}
