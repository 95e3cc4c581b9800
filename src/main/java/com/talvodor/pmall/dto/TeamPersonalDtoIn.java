/*
 * Request for a team member's profile. Both userId and role carry not-null constraints with their
 * own messages.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 团队成员个人信息
 */
public class TeamPersonalDtoIn extends BaseDtoIn {

    @NotNull(message = "用户id不能为空")
    public Long userId; //用户id
    @NotNull(message = "角色不能为空")
    public Long role; //角色（1.是经售商、2.是店老板、3.是店店员）
}
