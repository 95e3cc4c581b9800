/*
 * Feed item for a label page carrying author, content, media, labels and counters. listViewType
 * defaults to 2, and the int counters and flags start at 0, so absent values serialize as zeros.
 * It holds both a single String label and a list of ArticleSystemLabelDtoOut in labels.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class BeautifulTellLabelPageDtoOut extends BaseDtoOut {

    /**
     * ID
     */
    public Long id;
    /**
     * 人Id
     */
    public Long personId;
    /**
     * 头像链接
     */
    public String headConsumer;
    /**
     * 姓名
     */
    public String nickname;
    /**
     * 等级
     */
    public String level;
    /**
     * 标签
     */
    public String label;
    /**
     * 标签列表
     */
    public List<ArticleSystemLabelDtoOut> labels;
    /**
     * 内容
     */
    public String content;
    /**
     * 创建时间
     */
    public String createDate;
    /**
     * 服务前照片链接
     */
    public String serviceBeforeImage;
    /**
     * 服务后照片链接
     */
    public String serviceAfterImage;
    /**
     * 城市
     */
    public String city;
    /**
     * 视频地址链接
     */
    public String video;
    /**
     * 视频缩略图
     */
    public String videoImg;
    /**
     * 是否为问答的标识
     */
    public int isQuestion = 0;
    /**
     * 列表样式类型
     */
    public int listViewType = 2;
    /**
     * 点赞数
     */
    public int praiseNum = 0;
    /**
     * 浏览数
     */
    public int readNum = 0;
    /**
     * 是否点赞
     * 0 未点赞
     * 1 已点赞
     */
    public int isPraise = 0;
    /**
     * 评论数
     */
    public int commentCount = 0;
    /**
     * 照片相册
     */
    public List<BeautifulTellArticleImageDtoOut> images;

    /**
     * Initialises images and labels as empty lists, so item mapping can append to them without
     * null checks.
     */
    public BeautifulTellLabelPageDtoOut() {
        images = new ArrayList<>();
        labels = new ArrayList<>();
    }
}
