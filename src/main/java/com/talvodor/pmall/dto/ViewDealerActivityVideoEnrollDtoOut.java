package com.talvodor.pmall.dto;

/**
 * 视频点赞报名活动信息
 */
public class ViewDealerActivityVideoEnrollDtoOut extends BaseDtoOut {
    /**
     * 店铺Id
     */
    public Long companyId;
    /**
     * 店铺名称
     */
    public String companyName;
    /**
     * 视频点赞活动Id
     */
    public Long activityVideoId;
    /**
     * 视频点赞活动标题
     */
    public String activityVideoTitle;
    /**
     * 视频点赞报名活动Id
     */
    public Long activityVideoEnrollId;
    /**
     * 已点赞数量
     */
    public int counts;
    /**
     * 报名编号：00001,00002
     */
    public String num;
    /**
     * 昵称
     */
    public String title;
    /**
     * 图片
     */
    public String image;
    /**
     * 介绍
     */
    public String introduce;
    /**
     * 活动地址
     */
    public String address;
    /**
     * 音视频id
     */
    public String videoId;
    /**
     * 审核状态（0待审核，1未通过，2已通过）
     */
    public Integer audit;
    /**
     * 标题图片
     */
    public String titleImage;
    /**
     * 打开方式 0：企业自定义 1：来自报名者自已添加 2：关联密聊 3：外链
     */
    public int openType = 0;
    /**
     * 奖品图片
     */
    public String prizeImage;
    /**
     * 奖品规则
     */
    public String prizeRule;
    /**
     * 是否中奖 0：没中 1：中
     */
    public int isPrize = 0;
}
