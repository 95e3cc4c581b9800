/*
 * Row for a person's article list. It extends nothing and uses boxed fields, so counters and flags
 * are null until set. readNum and pariseNum each have an Auto partner whose comment asks for the
 * real value. listViewType is a String here, although other DTOs hold it as an int.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class BeautifulTellMyArticlePageDtoOut {

    /**
     * 文章ID
     */
    public Long articleId;
    /**
     * 头像链接
     */
    public String headConsumer;
    /**
     * 昵称
     */
    public String nickname;
    /**
     * 创建时间
     */
    public String createDate;
    /**
     * 城市
     */
    public String city;
    /**
     * 标签列表
     */
    public List<ArticleSystemLabelDtoOut> labels;
    /**
     * 文章内容
     */
    public String content;
    /**
     * 浏览量
     */
    public Integer readNum;
    /**
     * 帖子类型
     * 0视频类
     * 1文字类
     * 2图片类
     */
    public String listViewType;
    /**
     * 帖子确定
     * 需要真实的值
     */
    public Integer readNumAuto;
    /**
     * 点赞量
     */
    public Integer pariseNum;
    /**
     * 点赞确定
     * 需要真实的值
     */
    public Integer pariseNumAuto;
    /**
     * 评论量
     */
    public Integer commentNum;
    /**
     * 服务前照片
     */
    public String serviceBeforeImage;
    /**
     * 服务后照片
     */
    public String serviceAfaterImage;
    /**
     * 是否是问答
     */
    public Integer isQuestion;
    /**
     * 是否治愈
     */
    public Integer isCure;
    /**
     * 是否点赞过
     * 0为未赞
     * 1已赞
     */
    public Integer isPraise;
    /**
     * 照片相册
     */
    public List<BeautifulTellArticleImageDtoOut> images;
    /**
     * 视频地址
     */
    public String video;

    /**
     * Starts labels and images empty, so an article without tags or photos returns empty arrays.
     */
    public BeautifulTellMyArticlePageDtoOut(){
        labels = new ArrayList<>();
        images = new ArrayList<>();
    }
}
