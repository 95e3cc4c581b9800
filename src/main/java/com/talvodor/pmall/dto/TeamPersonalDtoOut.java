/*
 * Profile response for a team member: contact details, area, member count, and log entries in a
 * list that starts empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 团队成员个人信息
 */
public class TeamPersonalDtoOut extends BaseDtoOut {

    public String headPortrait; //头像
    public String name; //名称
    /**
     * Role is held as text here, while the matching request carries role as a Long.
     */
    public String role; //角色类型（0为经销商、1.是美容院老板、2.是店员、3是代理）
    public String member; //会员数
    public String phone; //电话
    public String area; //所属区域
    public Long roleId; // 0为查看经售商
    public List<TeamPersonalLogDtoOut> list = new ArrayList<>();
}
