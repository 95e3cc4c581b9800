package com.talvodor.pmall.dto;

import java.io.Serializable;

/**
 * Every field, ids and counts included, is a String, so counts such as followerNum compare as text
 * unless parsed. roleType and authorType give different meanings to the same numbers 0-2.
 */
public class ArticleSystemAuthorDtoOut implements Serializable {

    /**
     * 文章作者ID
     */
    public String personId;
    public String authorId;

    /**
     * 跟随标识 （0：未跟随 1：已跟随）
     */
    public String followerFlag;

    /**
     * 文章作者头像地址
     */
    public String headPortrait;

    /**
     * 文章作者名字
     */
    public String name;

    public String photograph;

    /**
     * 作者简介
     */
    public String introduce;

    /**
     * 咨询量
     */
    public String consultNum;

    /**
     * 求诊数
     */
    public String askingNum;

    /**
     * 解忧数
     */
    public String healingNum;

    /**
     * 粉丝量
     */
    public String followerNum;

    /**
     * 所属门店ID
     */
    public String shopId;

    /**
     * 所属门店名称
     */
    public String shopName;

    /**
     * 头衔
     */
    public String appellation;

    /**
     * 跳转参数(门店ID)
     */
    public String appPach;

    /**
     * 股东标识（1：股东 0：不是）
     */
    public String employyeDelete;

    /**
     * 0：普通 1：商家 2：专家
     */
    public String roleType;

    /**
     * 作者类型（0：未知 1：股东 2：普通）
     */
    public String authorType;

    /**
     * 是否IM经理   0：否  1：是
     */
    public String isIm;

    /**
     * 公司分销码
     */
    public String companyCode;

}
