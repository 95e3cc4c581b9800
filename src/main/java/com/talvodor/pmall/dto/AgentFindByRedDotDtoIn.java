package com.talvodor.pmall.dto;

//代理查询是否有未读信息
public class AgentFindByRedDotDtoIn extends BaseDtoOut {
    /**
     * 消息类型
     */
    public Integer messageType;
    /**
     * 接收人类型(0:消费者，1：门店，2：经销商)
     */
    public Integer recipientUserType;
}
