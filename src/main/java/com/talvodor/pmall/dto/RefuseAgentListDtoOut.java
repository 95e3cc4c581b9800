package com.talvodor.pmall.dto;

/**
 * 拒绝代预约的授权中心列表
 */
public class RefuseAgentListDtoOut{
    /**
     * 授权中心id
     */
    public String id;

    /**
     * 授权中心name
     */
    public String name;
}
