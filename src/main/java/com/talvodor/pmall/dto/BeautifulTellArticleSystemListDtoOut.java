/*
 * One system article row: title, source name, author, up to three list images, display and author
 * types, and comment count.
 */
package com.talvodor.pmall.dto;

/**
 * 美丽说-系统文章-文章列表
 */
public class BeautifulTellArticleSystemListDtoOut extends BaseDtoOut {
    /*
    -id	Long	系统文章ID
     */
    public Long id;
    public String title;
    public String name;//来源
    public Long authorId;
    public String listImage1;
    public String listImage2;
    public String listImage3;
    //展示类型（0：普通；1：热门；置顶（置顶第一条显示在最新一条，置顶第二条显示在最新两条，置顶第三条显示在最新五条，依次类推））
    public int showType = 0;
    //文章所属（0：系统；1：商家；2：美容师；3：置顶）
    public int authorType = 0;
    public int commentNum = 0;
}
