package com.talvodor.pmall.dto;

/**
 * Both codes arrive as Strings, so "0" and "1" must be compared as text.
 */
public class SharePointDtoIn extends BaseDtoIn {

    //分享的类型0：普通分享 1 悬浮分享
    public String shareType;
    //分享方式       分享方式  0：微信(好友) 1朋友圈
    public String shareMethod;
}
