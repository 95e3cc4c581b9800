/*
 * Output for a system user's own page: identity, image, address, task progress text and role name.
 */
package com.talvodor.pmall.dto;

/**
 * <p>
 * 系统用户-我的
 * <p/>
 */
public class SysUseMyDtoOut extends BaseDtoOut {

    public String name;
    public String sysUserId;
    public String image;
    public String address;
    public String taskPercent;
    public String taskTitle;
    public String roleName;//角色

}
