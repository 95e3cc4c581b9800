package com.talvodor.pmall.dto;

/**
 * 一机多店按钮（首页按钮）接口出参
 *
 */
public class CompanyButtonDtoOut {
    /**
     * 图片地址
     */
    public String image;
    /**
     * 跳转地址
     */
    public String url;
    /**
     * 跳转类型（1，无跳转，2本地跳转，3平台系统跳转，4微信内部跳转，5微信建跳转）
     */
    public Integer jumpType;
}
