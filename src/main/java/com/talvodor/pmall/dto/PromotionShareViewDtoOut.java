/*
 * Share payload whose title, image, url and intro strings stay null until set.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class PromotionShareViewDtoOut implements Serializable{

    //分享标题
    public String shareTitle;
    //分享图片
    public String shareImg;
    //分享URL
    public String url;
    //分享介绍
    public String shareIntro;
}
