package com.talvodor.pmall.dto;

/**
 * Output row for a child reply under a first-level comment. Counts and 0/1 flags default to 0, so
 * an unset row reads as zero praises and replies, not praised and not mine. The object fields stay
 * null until filled.
 */
public class BeautifulTellDealersCommentChildPageDtoOut extends BaseDtoOut {
    /**
     * 本姐人ID
     */
    public Long cosmetologistId;
    /**
     * 本姐人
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
     * 评论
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
     * 标签
     */
    public String label;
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
     * 美业说文章ID
     */
    public Long beautifulTellArticleId;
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
