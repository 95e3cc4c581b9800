/*
 * Article card with title, show type, three images, author details and a comment count starting at
 * 0L. Unlike the page row, it has no evaluate or follow flags.
 */
package com.talvodor.pmall.dto;

public class ArticleSystemShopDtoOut extends BaseDtoOut {
    public Long id;
    public String title;
    public int showType = 0;
    public String listImage1;
    public String listImage2;
    public String listImage3;

    public int authorType = 0;
    /**
     * 文章类型ID
     **/
    public Long authorId;
    public String articleSystemAuthorName;
    public String appellation;
    public Long commentNum = 0L;

    /**
     * 文章类型名称
     **/
    public String articleSystemTypeName;
}
