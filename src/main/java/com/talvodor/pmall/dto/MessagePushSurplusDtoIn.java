package com.talvodor.pmall.dto;

/**
 * pms可推送消息 剩余推送数量
 *
 */
public class MessagePushSurplusDtoIn extends BaseDtoIn {


    /**
     * 美容院id
     */
    public Long companyId;
}
