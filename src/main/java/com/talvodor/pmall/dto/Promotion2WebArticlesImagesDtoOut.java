package com.talvodor.pmall.dto;

/**
 * 文章图片集合的OUT
 */
public class Promotion2WebArticlesImagesDtoOut extends BaseDtoOut{
    //文章图片Id
    public Long id;
    //图片
    public String image;
}
