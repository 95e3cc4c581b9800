package com.talvodor.pmall.dto;

/**
 * 团队信息
 */
public class TeamDtoOut extends BaseDtoOut {

    public String headPortrait; //头像
    public String name; //姓名
    public String area; //所属区域
    /**
     * The role travels as text here but as a Long in TeamPersonalDtoIn.
     */
    public String role; //角色类型（1.是经售商、2.是店老板、3.是店店员）
    public Long roleId; // 0为查看经售商
    public Long userId;
}
