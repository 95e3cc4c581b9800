package com.talvodor.pmall.dto;

/**
 * Catalogue list row; every flag and count is a string, so readFlag "0" means unread.
 */
public class PromotionTypeListDtoOut extends BaseDtoOut {
    //目录名称
    public String name;
    //模板类型（0首页，1文章列表，2商品列表）
    public String templetTyp;
    //图标
    public String image;
    //内容
    public String content;


    //下载量
    public String downloadNum;
    //创建时间
    public String dateTime;
    //展示类别（0需要开户，1任意展示）
    public String showType;
    //转发量
    public String relayNum;
    //阅读量
    public String readNum;
    //目录id
    public String catalogueId;
    //模板id
    public String promotionId;
    //是否已读，(0未读，1已读)
    public String readFlag;
    //未读量
    public String noReadNum;
}
