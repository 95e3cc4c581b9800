/*
 * One hot dealer article: id, image and text, with browse and consulting counts held as strings
 * that default to "0".
 */
package com.talvodor.pmall.dto;

/**
 * 经销商热门资讯
 */
public class BeautifulTellDealersArticleHotDtoOut extends BaseDtoOut {
    public Long id;
    //图片
    public String serviceAfterImage;
    public String browseCount = "0";
    //内容
    public String content;
    public String consultingCount = "0";
}
