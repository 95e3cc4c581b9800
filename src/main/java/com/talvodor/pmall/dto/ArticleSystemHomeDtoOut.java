/*
 * One carousel entry: an image, a type and an article id, all kept as strings.
 */
package com.talvodor.pmall.dto;

/**
 * @describe :(轮播图以及导航dtoOut类)
 */
public class ArticleSystemHomeDtoOut extends BaseDtoOut {
    public String image;
    public String type;
    public String articleId;
}
