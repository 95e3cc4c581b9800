/*
 * Share card data for a new-user task: image, title, intro and URL.
 */
package com.talvodor.pmall.dto;

public class CreditNewTaskDtoOut extends BaseDtoOut {
    public String shareImg;// 分享图标
    public String shareTitle;// 分享标题
    public String shareIntro;//分享简介
    public String shareurl;//分享url
}
