/*
 * Response with the image, intro, title and link for sharing one consumer activity.
 */
package com.talvodor.pmall.dto;

public class Activity2ConsumerShareDtoOut extends BaseDtoOut {
    // 图片路径
    public String shareImg;
    // 简介
    public String shareIntro;
    // 标题
    public String shareTitle;
    // 分享的链接
    public String shareUrl;

    public String activityConsumerId;
}
