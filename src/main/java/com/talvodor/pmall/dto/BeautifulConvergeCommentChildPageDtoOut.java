/*
 * Reply row for beauty-hub comments with author, company and cosmetologist details plus counters.
 * All int fields start at 0, so by the existing comments an unset companyState or
 * cosmetologistState reads as not normal, and an unset isPraise as not praised.
 */
package com.talvodor.pmall.dto;

public class BeautifulConvergeCommentChildPageDtoOut extends BaseDtoOut {
    public Long id;
    public String headConsumer;
    public String nickname;
    public String label;
    public String comment;
    public String level;
    public Long companyId;
    public String createDate;
    public String companyName;
    public Long personId;
    public Long beautifulTellArticleId;
    public Long cosmetologistId;
    public String cosmetologistName;
    /** 点赞数 **/
    public int praiseNum = 0;
    /** 子评论数量 **/
    public int childNum = 0;
    /** 经销商状态 0 不正常 1 正常**/
    public int companyState = 0;
    /** 美容状态 0 不正常 1 正常**/
    public int cosmetologistState = 0;
    /** 当前用户是否点赞 1 已点赞 0 未点赞 **/
    public int isPraise = 0;
}
