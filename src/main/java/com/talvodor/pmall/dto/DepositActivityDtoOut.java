package com.talvodor.pmall.dto;

/**
 * openType 0 needs no check-in page, 1 opens the native app, 2 opens an H5 page.
 */
public class DepositActivityDtoOut extends BaseDtoOut {

    /**
     * 签到打开方式 0-不用打开 1-打开app原声签到 2-h5页面
     */
    public Integer openType;
    /**
     *  图片地址
     */
    public String wapImg;
    /**
     * 参与成功按钮图片地址
     */
    public String buttonImg1;
    /**
     * 未参与按钮图片地址
     */
    public String buttonImg2;

    /**
     * 活动id
     */
    public Long id;


}
