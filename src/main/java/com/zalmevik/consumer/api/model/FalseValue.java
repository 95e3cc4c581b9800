/*
 * Holds one image string and four text strings as public fields, with no logic.
 */
package com.zalmevik.consumer.api.model;

/**
 * 咨询中心列表页，item有字段
 标题，描述时间，图片url
 *
 */
public class FalseValue {
    public String image;
    public String text1;
    public String text2;
    public String text3;
    public String text4;
}
