/*
 * Article-detail response. Its counts and flag are Integer wrappers, so an unset value stays null
 * instead of 0.
 */
package com.talvodor.pmall.dto;

/**
 * 美丽说文章详情出参
 */
public class ArticleViewDtoOut extends BaseDtoOut {
    public Long id;
    public Integer flag; //配置类型(1自定义白色,2自定义其他颜色)
    public String picture;
    public String title;
    public String content;
    public Integer praiseNumber; //美丽说阅读口水量
    public String createDate;
    public Integer shareNumber; //美丽说站内转发量
}
