/*
 * Detail response with id, title, date and counts. content and shareUrl default to relative path
 * prefixes ending in a slash, score defaults to 5, and personId is a String even though id is a
 * Long.
 */
package com.talvodor.pmall.dto;

/**
* @describe :(美容汇汇阵地详情出参)
*/
public class BeautifulConvergeJourViewDtoOut extends BaseDtoOut {
    public Long id;
    public String personId;
    public String title;
    public String createDate;
    public String content = "/v1/beautiful_converge/view/";
    /** 文章的点赞口水量 **/
    public int praiseNum = 0;
    /** 文章的阅读量 **/
    public int readNum = 0;
    /** 是否点赞清空0 点赞状态   1 点赞状态 **/
    public int isPraise = 0;
    public int commentCount = 0;

    /** 美丽汇积分产品列表 **/
    public int creditProductCount = 0;
    /** 美丽汇相关文章 **/
    public int articleCount = 0;
    /** 美丽说相关文章 **/
    public int articleSystemCount = 0;
    /** 分享地址 **/
    public String shareUrl = "/v5.1.0/beautiful_converge/detail/";
    //美容院星级
    public int score=5;
}
