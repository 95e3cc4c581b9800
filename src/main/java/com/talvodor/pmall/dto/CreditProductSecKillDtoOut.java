/*
 * Output for a credit product's flash sale: an open type, an image and three time values stored as
 * ints that default to 0.
 */
package com.talvodor.pmall.dto;

public class CreditProductSecKillDtoOut extends BaseDtoOut {
    /** 类型*/
    public int openType = 0;

    /** 图片*/
    public String image;

    /** 当前时间*/
    public int nowTime = 0;

    /** 要开始秒杀时间（<60分钟）*/
    public int secKillTime = 0;

    /** 开始秒杀时间*/
    public int startTime = 0;

    /** 积分商品Id*/
    public Long creditProductId;
}
