/*
 * Author card for a shop article: name, head portrait, person and role, shop id and name,
 * appellation, introduction, four counts and a follow flag, all carried as strings, with no base
 * class.
 */
package com.talvodor.pmall.dto;

public class ShopArticleSystemAuthorDtoOut {

    public String name;

    public String headPortrait;

    public String personId;

    /**
     * 角色ID
     */
    public String roleType;

    /**
     * 店铺ID
     */
    public String shopId;
    public String shopName;

    public String appellation;

    /**
     * 简介
     */
    public String introduce;

    /**
     * 关注人数
     */
    public String followerNum ;

    /**
     * 问诊人数
     */
    public String consultNum;

    /**
     * 提问人数
     */
    public String askingNum;

    /**
     * 提心数量
     */
    public String healingNum;

    /**
     * 关注状态
     */
    public String followerFlag;

}
