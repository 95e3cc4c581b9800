package com.talvodor.pmall.dto;

/**
 * 美丽说-评论-评论二级查询
 */
public class BeautifulTellCommentChildPageDtoOut extends BaseDtoOut {

    /*
    -id	Long	美丽说评论ID
    -childNum	Integer	二级评论数量
    -praiseNum	Integer	点赞数量
    -comment	String	评论内容
    -companyState	Integer	商家状态（ 1正常展示，0排名靠后，-1隐藏美丽说，2删除）
    -cosmetologistState	Integer	美容师状态（ 1正常展示，0排名靠后，-1隐藏美丽说，2离职）
    -isPraise	Integer	是否点赞过该评论（0：否，1：是）
    -fromCompanyName	String	回复该评论的商家名称
     */
    public Long id;
    public Long personId;
    public String nickname;
    public String headConsumer;
    public String comment;
    public String label;
    public String level;
    public String createDate;
    /**
     * Counters and flags default to 0. For companyState, 0 means ranked lower, not deleted.
     */
    public int childNum = 0;
    public int praiseNum = 0;
    public int isPraise = 0;// 是否点赞过该评论（0：否，1：是）
    /**
     * These fields describe the party being replied to; fromCompanyName names the company that
     * replied.
     */
    public Long companyId;//父类id(回复店铺id)
    public Long cosmetologistId;//父类id(回复的人)
    public String companyName;//父名称
    public String cosmetologistName;//父名称
    public String fromCompanyName;
    public int companyState = 0;    //店铺状态（ 1正常展示，0排名靠后，-1隐藏美丽说，2删除）
    public int cosmetologistState = 0;
    /**
     * Each reply carries its article id, which the top-level page shape does not.
     */
    public Long beautifulTellArticleId;//美丽说文章Id

}
