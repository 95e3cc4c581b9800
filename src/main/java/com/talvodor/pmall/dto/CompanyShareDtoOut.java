/*
 * Share content returned to the client: title, content, image and url.
 */
package com.talvodor.pmall.dto;

public class CompanyShareDtoOut extends BaseDtoOut {

    // 标题
    public String title;

    // 内容
    public String content;

    // 图片
    public String image;

    // 地址
    public String url;
}
