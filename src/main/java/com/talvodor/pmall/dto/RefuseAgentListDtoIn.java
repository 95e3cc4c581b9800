package com.talvodor.pmall.dto;

/**
 * 拒绝代预约的授权中心列表入参
 */
public class RefuseAgentListDtoIn extends BaseDtoIn {
}
