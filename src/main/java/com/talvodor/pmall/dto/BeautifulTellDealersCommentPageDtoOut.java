package com.talvodor.pmall.dto;

/**
 * Output row for a paged comment list. Unlike the child-reply row, it carries cityName and
 * imageUrl but no article ID. Counts and 0/1 flags default to 0, so an unset value reads as zero,
 * not praised and not mine.
 */
public class BeautifulTellDealersCommentPageDtoOut extends BaseDtoOut {
    /**
     * 消费者ID
     */
    public Long cosmetologistId;
    /**
     * 消费者
     */
    public String cosmetologistName;
    /**
     * 头像地址
     */
    public String headConsumer;
    /**
     * 昵称
     */
    public String nickname;
    /**
     * ID
     */
    public Long id;
    /**
     * 内容
     */
    public String comment;
    /**
     * 时间
     */
    public String createDate;
    /**
     * 点赞
     */
    public int praiseNum = 0;
    /**
     * 子回复
     */
    public int childNum = 0;
    /**
     * 人群
     */
    public Long personId;
    /**
     * 等级
     */
    public String level;
    /**
     * 美拽之星等级标签
     */
    public String label;
    /**
     * 城市名称
     */
    public String cityName;

    /**
     * 店铺ID
     */
    public Long companyId;
    /**
     * 店铺名称
     */
    public String companyName;
    /**
     * 来源门店名称
     */
    public String fromCompanyName;
    /**
     * 0门店未认证
     * 1门店已认证
     */
    public int companyState = 0;
    /**
     * 0非会员
     * 1会员
     */
    public int cosmetologistState = 0;
    /**
     * 图片路径
     */
    public String imageUrl;
    /**
     * 0没有点过赞
     * 1点过赞了
     */
    public int isPraise = 0;
    /**
     * 是否是我的评论
     * 0不是
     * 1是
     */
    public int isMe = 0;
}
