package com.talvodor.pmall.dto;

/**
 * @describe :(自动登录)
 */
public class AutomaticLoginDtoIn extends BaseDtoOut {
    /** 登录用户名 **/
    public String name;
    /** 设备ID **/
    public String deviceId;
}
