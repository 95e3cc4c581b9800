/*
 * Carries a vote action on an aggregated topic or skill: the target id, the voting user and the
 * action type.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * 美丽说-聚合-点赞、取消点赞、点赞、踩、取消踩
 */
public class BeautifulConvergePraiseDtoIn extends BaseDtoIn {
    @NotNull(message = "Id不能为空！")
    public Long id;//美丽说聚合话题或技能Id
    @NotNull(message = "当前登录用户Id不能为空！")
    public Long personId;
    //0：点赞（默认）；1：踩；2：取消点赞；3：取消踩
    public int type = 0;
}
