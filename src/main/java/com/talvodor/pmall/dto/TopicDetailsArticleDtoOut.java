package com.talvodor.pmall.dto;

/**
 * 美容头条 和 素人达人
 * <p/>
 */
public class TopicDetailsArticleDtoOut extends BaseDtoOut {

    /**
     * Three separate image fields rather than a list; unused ones stay null.
     */
    public String listImage1;  //图片
    public String listImage2;  //图片
    public String listImage3;  //图片
    public String name; //作者昵称
    public Integer showType; //用来显示图片
    public String title; //标题
    public Long authorId; //作者
    public Integer authorType; //作者类型（1 粉丝 2代表品牌，3素人达人，4公众领袖，5美柜小编）
    public Integer commentNum; //评论量
    public Long id;
    public String articleSystemTypeName;//对应公众号名称    //临时使用
}
