/*
 * One article row in the related-article list: author profile, media, counters, label and image
 * lists, and a display-ready createDate string.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 美丽说-文章-文章列表
 */
public class BeautifulTellArticleListDtoOut extends BaseDtoOut {
    /*
    -id	Long	美丽说文章ID
    -createDate	String	发表时间（“刚刚”，“x分钟前”，“x小时前”，“x小时前”（超过24小时，不超过7天），“x天前”（超过7天，不超过1个月），“yyyy-mm-dd”）
    -listViewType	Integer	列表视图类型{1：显示标题+图片；2：只显示标题}
     */
    public Long id;
    public String content;
    public Long personId;
    public String label;
    public String level;
    public String city;
    public String nickname;
    public String headConsumer;
    public String serviceBeforeImage;
    public String serviceAfterImage;
    public String video;
    public String videoImg;
    /**
     * Starts at 2, so a row not set otherwise renders as title only.
     */
    public int listViewType = 2;
    public int praiseNum = 0;//点赞人数
    public int readNum = 0;//浏览人数
    public int isPraise = 0;//是否点赞
    public int commentCount = 0;//评论数量
    /**
     * Both lists start empty rather than null, so callers can add to or iterate them without a
     * null check.
     */
    public List<ArticleSystemLabelDtoOut> labels = new ArrayList<>();
    public List<BeautifulTellArticleImageDtoOut> images = new ArrayList<>();
    public String createDate;

}
