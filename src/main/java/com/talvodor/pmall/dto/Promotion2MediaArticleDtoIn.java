package com.talvodor.pmall.dto;

/**
 * 获取素材文章的IN
 */
public class Promotion2MediaArticleDtoIn extends PageDtoIn {
    //媒体Id
    public Long mediaId;
    //文章分类Id
    public Long articlesTypeId;
    //0-默认，1-赞过的文章，2-收藏文章，3-分享文章
    public int type = 0;
}
