/*
 * Article-detail request by article id and person id; neither is constrained.
 */
package com.talvodor.pmall.dto;

/**
 * 美丽说文章详情入参
 */
public class ArticleViewDtoIn extends BaseDtoIn {
    public Long id;
    public Long personId;
}
