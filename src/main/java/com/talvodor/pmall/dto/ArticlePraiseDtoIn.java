package com.talvodor.pmall.dto;

//点赞和取消点赞入参
public class ArticlePraiseDtoIn extends BaseDtoIn {

    public Long personId;
    public Long id;//文章Id
    /**
     * flag is boxed; null or any value other than 1 or 0 has no listed meaning.
     */
    public Integer flag;//点赞标识 是否点赞 1：点赞  0：取消点赞
}
