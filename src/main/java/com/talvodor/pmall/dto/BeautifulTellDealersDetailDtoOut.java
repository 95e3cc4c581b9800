/*
 * Article detail response that combines author, media, linked product, labels and counters. type
 * selects video, text or image per its comment, and listViewType defaults to 2, the two-column
 * layout. cosmetologistId is a String here although other DTOs hold it as Long, so mapping code
 * must convert it. Counters mix types: commentNum is an int, while browseCount, consultingCount
 * and praiseCount are Strings defaulting to "0".
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class BeautifulTellDealersDetailDtoOut extends BaseDtoOut {
    /**
     * 痘达人人
     */
    public Long personId;
    /**
     * 痘达人头像
     */
    public String headConsumer;
    /**
     * 昵称
     */
    public String nickname;
    /**
     * 等级
     */
    public String level;
    /**
     * 城市
     */
    public String city;
    /**
     * ID
     */
    public Long id;
    /**
     * 创建时间
     */
    public String createDate;
    /**
     * 内容
     */
    public String content;
    /**
     * 服务前图片
     */
    public String serviceBeforeImage;
    /**
     * 列表图片
     */
    public String listImage;
    /**
     * 服务后后图片
     */
    public String serviceAfterImage;
    /**
     * 项目ID
     */
    public Long creditProductId;
    /**
     * 项目/卡
     */
    public String creditProductName;
    /**
     * 顾客ID
     */
    public String cosmetologistId;

    /**
     * 店铺
     */
    public String companyName;
    /**
     * 顾客
     */
    public String cosmetologistName;
    /**
     *
     * 帖子类型
     * 0视频类
     * 1文字类
     * 2图片类
     */
    public int type = 0;
    /**
     * 是否有回复 0没有 1有
     */
    public int isReply = 0;
    /**
     * 标签
     */
    public List<String> labels;
    /**
     * 图片相册
     */
    public List<String> images;
    /**
     * 视频路径
     */
    public String video;
    /**
     * 视频缩略图
     */
    public String videoImg;
    /**
     * 评论数量
     */
    public int commentNum = 0;
    /**
     * 浏览数量
     */
    public String browseCount = "0";
    /**
     * 今日咨询数量
     */
    public String consultingCount = "0";
    /**
     * 点赞数量
     */
    public String praiseCount = "0";
    /**
     * 图文应用布局类型(1=单列布局，2=双列布局，3=三列布局)
     */
    public int listViewType = 2;
    /**
     * 是否是其他门店的帖子，0=否，1=是
     */
    public int isOtherCompany = 0;

    /**
     * Pre-creates labels and images as empty lists, so an article without tags or album images
     * returns empty arrays rather than null.
     */
    public BeautifulTellDealersDetailDtoOut() {
        labels = new ArrayList<>();
        images = new ArrayList<>();
    }
}
