/*
 * Registration result carrying the user and person ids, a token and profile fields; every field
 * other than the two ids is a string.
 */
package com.talvodor.pmall.dto;

public class RegisterDtoOut extends BaseDtoOut {

    public Long userId;
    public Long personId;
    public String userName;
    public String token;
    public String nickName;
    public String birthday;
    public String areaName;
    public String myInvite;
    public String sex;
    public String firstPwd;
    public String phone;
    public String firstmdify;
    //为空不显示我的邀请码，有值显示我的邀请码
    public String url;
}
