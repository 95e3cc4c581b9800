package com.talvodor.pmall.dto;

/**
 * 美丽说-评论-评论列表
 */
public class BeautifulTellCompanyCommentListDtoOut extends BaseDtoOut {

    /*
    -id	Long	美丽说评论ID
    -childNum	Integer	二级评论数量
    -praiseNum	Integer	点赞数量
    -comment	String	评论内容
     */
    public Long id;
    public Long personId;
    public String nickname;
    public String headConsumer;
    public String comment;
    public String label;
    public String createDate;
    public int childNum = 0;
    public int praiseNum = 0;
    public String comeFrom;//评论来源，显示所属名称（美容院、美容师）
    public String cityName;//城市名称
    public String imageUrl;//商家显示营业执照图片，用户显示头像相对路径
    /**
     * isDel and isNewComment default to 0, meaning not deletable and not new.
     */
    public int isDel = 0;//商家是否可以删除
    public int isNewComment = 0;
    /**
     * inviteCompany is a plain string and starts null.
     */
    public String inviteCompany;//入驻店铺

}
