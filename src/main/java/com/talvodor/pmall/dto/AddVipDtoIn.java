package com.talvodor.pmall.dto;

//添加会员dto
public class AddVipDtoIn extends BaseDtoIn {
    //登录人ID
    public Long userId;
    //会员Id
    public String vipNumber;
    //身份证
    public String idCard;
    //备注信息
    public String vipComment;
}
