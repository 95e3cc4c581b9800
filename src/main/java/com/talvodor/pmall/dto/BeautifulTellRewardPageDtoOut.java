package com.talvodor.pmall.dto;

/**
 * Does not extend BaseDtoOut. label and isAttention are Long here, not Integer as in other rows,
 * and every field stays null until it is set.
 */
public class BeautifulTellRewardPageDtoOut {

    /**
     * 人ID
     */
    public Long personId;
    /**
     * 美拽之星等级
     * 1旗舰版
     * 0普通版
     */
    public Long label;
    /**
     * 等级
     */
    public Integer level;
    /**
     * 头像地址
     */
    public String headConsumer;
    /**
     * 昵称
     */
    public String nickname;
    /**
     * 全名
     */
    public String fullName;
    /**
     * 打赏
     */
    public Integer rewardCredit;
    /**
     * 0为悬赏 1为打赏
     */
    public Integer isQuestion;
    /**
     * 是否关注
     * 0说明关注中
     * 1说明没关注
     */
    public Long isAttention;
    /**
     * 创建时间
     */
    public String createDate;

}
