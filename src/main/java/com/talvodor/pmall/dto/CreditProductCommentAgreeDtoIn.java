/*
 * Like request for a product comment, in which the comment id and the current person id are
 * required.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 积分商品评论点赞请求实体
 */
public class CreditProductCommentAgreeDtoIn extends BaseDtoIn {

    /**
     * 商品评论id
     */
    @NotNull(message = "评论Id不能为空")
    public Long creditProductCommentId;

    /**
     * Has no constraint, so it may be null.
     */
    public String unionid;

    @NotNull(message = "当前登录用户Id不能为空")
    public Long personId;
}
