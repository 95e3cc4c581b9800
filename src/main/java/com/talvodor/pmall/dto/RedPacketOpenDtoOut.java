package com.talvodor.pmall.dto;

/**
 * Every amount and the share flag are strings, so flag is compared as text, not as an integer.
 */
public class RedPacketOpenDtoOut extends BaseDtoOut {

    public String allMoney;//总红包金额，
    public String dismantleMoney;//拆卖金额，

    public String flag;//是否分享，1可以分享，0不可分享。

    public String image;//头像

    public String redPacketPersonId;//红包发起人用户ID，

    public String speakNumber;//我是拆红包人信息序号

    public String surplusMoney;//用户还有多少可以拆，

    public String redName;//发红包人名字


}
