package com.talvodor.pmall.dto;

/**
 * The codes in flag and finishType are Strings, such as "1" for bargain.
 */
public class ShareRedPacketDtoOut extends BaseDtoOut {

    public String title; //分享标题
    public String url; //分享url
    public String image; //图片url
    public String content; //分享内容
    public String flag; //0:不提供复制 1:提供复制
    public String finishType; //1:砍价 2:领优惠券

    /**
     * 分享标题:讲话吧宝贝内容
     */
    public String speakNumber;
}
