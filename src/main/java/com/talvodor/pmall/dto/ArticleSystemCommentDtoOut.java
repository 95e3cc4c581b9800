/*
 * Output node for an article comment tree. It holds the author, text, parent link, level, like
 * count and flags, and a nested list of child comments of the same type. The child list starts
 * empty rather than null, so a node with no replies can be walked like a leaf. Both constructors
 * keep that empty list.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class ArticleSystemCommentDtoOut extends BaseDtoOut {

    /**
     * 文章评论id
     */
    public Long id;

    public Long personId;

    /**评论人名称*/
    public String personName;

    /**评论人头像*/
    public String personHeadConsumer;

    /**
     * 父级评论Id
     */
    public Long parentId;

    /** 等级 ( 0: 一级  1:二级 以此类推)*/
    public int level = 0;

    //创建时间
    public String commentCreateDate;

    /**点赞量*/
    public int praiseNum = 0 ;

    /**当前登录用户是否点赞 1:点赞 0：没有点赞*/
    public int isPraise = 0;

    public int isFirst = 0; //楼主

    public String image;//二级图片

    public int secondNumber = 0;

    public String  secondPreview;

    public int companyArticleFlag;//文章数据是否存在


    //管理员名字
    public String adminReplyName;

    //回复信息
    public String adminReply;

    /**
     * 评论内容
     */
    public String comment;


    /**
     * 列表二级
     */
    public List<ArticleSystemCommentDtoOut> articleSystemCommentDtoOutList = new ArrayList<>();

    /**
     * No-argument constructor leaving every field at its default: null references, 0 for the ints
     * and an empty child list.
     */
    public ArticleSystemCommentDtoOut(){

    }

    /**
     * Sets only id, personId, personName and comment. All other fields keep their defaults,
     * including level 0, praiseNum 0 and an empty child list.
     */
    public ArticleSystemCommentDtoOut(Long id, Long personId,String PersonName,String comment){
        this.id = id;
        this.personId = personId;
        this.personName = PersonName;
        this.comment = comment;

    }
}
