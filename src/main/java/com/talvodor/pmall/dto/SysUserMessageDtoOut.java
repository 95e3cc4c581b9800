/*
 * Output that describes one system user with contact details and a role type. Every field is a
 * String.
 */
package com.talvodor.pmall.dto;

/**
 * <p>
 * 系统用户消息列表
 * <p/>
 */
public class SysUserMessageDtoOut extends BaseDtoOut {

    public String name;
    public String sysUserId;
    public String image;
    public String username;
    public String url;
    public String phone;
    public String email;
    public String roleType;//角色

}
