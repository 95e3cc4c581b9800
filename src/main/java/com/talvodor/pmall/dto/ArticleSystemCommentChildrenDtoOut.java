package com.talvodor.pmall.dto;

//查询回复列表
public class ArticleSystemCommentChildrenDtoOut extends BaseDtoOut {

    /**
     * 文章评论id
     */
    public Long id;

    public Long personId;

    /**评论人名称*/
    public String personName;

    /**评论人头像*/
    public String personHeadConsumer;

    /** 等级 ( 0: 一级  1:二级 以此类推)*/
    public int level = 0;

    //创建时间
    public String commentCreateDate;

    /**点赞量*/
    public int praiseNum = 0 ;

    /**当前登录用户是否点赞 1:点赞 0：没有点赞*/
    public int isPraise = 0;

    /**
     * isFirst, level, praiseNum and isPraise are primitives defaulting to 0, so an unset reply
     * reads as level one, not the original poster, and not praised.
     */
    public int isFirst = 0;//楼主

    public String comment;//评论内容
}
