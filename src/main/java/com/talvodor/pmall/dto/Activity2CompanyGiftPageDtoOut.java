package com.talvodor.pmall.dto;

/**
 * One gift claim record; every field, including createDate, is a string.
 */
public class Activity2CompanyGiftPageDtoOut {
    // 用户昵称
    public String personNikename;
    // 凭证码
    public String giftNumber;
    // 领取日期
    public String createDate;
    // 管家姓名
    public String headConsumer;
    // 手机号码
    public String personPhone;
    // 单位
    public String unit;
}
