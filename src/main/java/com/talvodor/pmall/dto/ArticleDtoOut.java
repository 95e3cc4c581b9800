/*
 * Plain output summarising one article: ID, title, summary, creation date, picture, and counts of
 * likes and shares.
 */
package com.talvodor.pmall.dto;

/**
 * The counts are boxed Integers, so an unset count is null rather than 0.
 */
public class ArticleDtoOut {

    /**
     * 文章id
     */
    public Long id;

    /**
     * 标题
     */
    public String title;

    /**
     * 简介
     */
    public String summary;

    /**
     * 创建时间
     */
    public String createDate;

    /**
     * 图片地址
     */
    public String picture;

    /**
     * 点赞数
     */
    public Integer praiseNumber;

    /**
     * 分享数量
     */
    public Integer shareNumber;

}
