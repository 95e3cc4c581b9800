package com.talvodor.pmall.dto;

/**
 * Unlike its siblings this class extends no base DTO. All counters are Integer objects, so any
 * count not filled stays null rather than 0.
 */
public class BeautifulTellUserOutDto {

    /** 姓名 */
    public String name;
    /** 用户名 */
    public String nickname;
    /** 注册手机 */
    public String phone;
    /** 用户头像 */
    public String headPortrait;
    /** 用户头像 */
    public String headConsumer;
    /** 关注数 */
    public Integer attentionNumber;
    /** 关注数sum */
    public Integer attentionNumberSum;
    /** 粉丝数 */
    public Integer fansNumber;
    /** 文章数 */
    public Integer articleNumber;
    /** 打赏数*/
    public Integer  rewardNumber;
    /** 标签*/
    public Integer label;
    /** 用户等级 */
    public  Integer level;

    /** 新增关注数字 */
    public  Integer followNumber;
}
