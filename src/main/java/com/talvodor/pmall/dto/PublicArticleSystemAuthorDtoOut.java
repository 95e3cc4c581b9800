package com.talvodor.pmall.dto;

/**
 * Every field is a String, including the ids and the counts, so numeric values have to be
 * converted when this is filled. followerFlag uses "0" for not followed and "1" for followed, and
 * followMember uses "1" when the user follows the caller.
 */
public class PublicArticleSystemAuthorDtoOut extends BaseDtoOut {
    /**
     * 用户的Id
     */
    public String personId;
    /**
     * 用户昵称
     */
    public String name;
    /**
     * 用户id
     */
    public String authorId;

    /**
     * 用户头像
     */
    public String headPortrait;
    /**
     * 用户简介
     */
    public String introduce;
    /**
     * 用户电话号
     */
    public String phono;
    /**
     * 用户头衔
     */
    public String appellation;
    /**
     * 用户身份类型
     */
    public String authorType;
    /**
     * 诊疗人数
     */
    public String healingNum;
    /**
     * 粉丝数量
     */
    public String followerNum;
    /**
     * 用户提问数量
     */
    public String askingNum;
    /**
     * 用户回复数量
     */
    public String consultNum;
    /**
     * 是否已关注  0 未关注   1 为关注
     */
    public String followerFlag;
    /**
     * 是否关注自己 1为 关注
     */
    public String followMember;
    /**
     * 店铺Id
     */
    public String shopId;
    /**
     * 店铺名称
     */
    public String shopName;

}
