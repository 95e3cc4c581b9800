/*
 * Row pairing a comment with its article, author, labels, counters and city; its boxed fields stay
 * null until filled.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class BeautifulTellMyCommentArticlePageDtoOut {

    /**
     * 文章ID
     */
    public Long articleId;
    /**
     * 评论ID
     */
    public Long commentId;
    /**
     * 头像链接
     */
    public String headConsumer;
    /**
     * 昵称
     */
    public String nickname;
    /**
     * 等级
     */
    public Integer level;
    /**
     * 标签列表
     */
    public List<ArticleSystemLabelDtoOut> labels;


    /**
     * 创建时间
     */
    public String createDate;
    /**
     * 评论内容
     */
    public String comment;
    /**
     * 城市
     */
    public String city;
    /**
     * 点赞量
     */
    public Integer pariseNum;
    /**
     * 子回复数
     */
    public Integer childNum;
    /**
     * 是否点赞过
     * 0为未赞
     * 1已赞
     */
    public Integer isPraise;
    /**
     * 城市ID
     */
    public Long cityId;

    /**
     * Creates labels empty, so rows without tags still hold a list.
     */
    public BeautifulTellMyCommentArticlePageDtoOut(){
        labels = new ArrayList<>();
    }
}
