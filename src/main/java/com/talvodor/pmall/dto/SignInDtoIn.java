/*
 * Sign-in request carrying longitude, latitude and a system user id, all strings.
 */
package com.talvodor.pmall.dto;

public class SignInDtoIn extends BaseDtoIn {

    /**
     * 经度
     */
    public String longitude;

    /**
     * 纬度
     */
    public String latitude;

    /**
     * 获取签到地
     */
    public  String sysUserId;


}
