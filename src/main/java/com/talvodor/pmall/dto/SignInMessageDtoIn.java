/*
 * Request naming a system user and a time string to query.
 */
package com.talvodor.pmall.dto;

public class SignInMessageDtoIn extends BaseDtoIn {

    /**
     * 获取签到地
     */
    public  String sysUserId;

    /**
     * 时间字符串
     */
    public String findTime;




}
