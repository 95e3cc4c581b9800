/*
 * Reply to a credit product comment; creditProductCommentId must be non-null to pass validation.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class ReplyCreditProductCommentDtoIn extends BaseDtoIn{

    @NotNull(message = "评价Id不能为空")
    public Long creditProductCommentId;

    public String compnayReply;

    /**
     * A primitive int, so an omitted value becomes 0, never null.
     */
    public int type = 0;
}
