package com.talvodor.pmall.dto;

//代理查询是否有未读信息
public class AgentFindByRedDotDtoOut extends BaseDtoOut {
}
