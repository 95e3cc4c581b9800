package com.talvodor.pmall.dto;

/**
 * 美容院剩余推送量
 *
 */
public class MessagePushSurplusDtoOut extends BaseDtoOut {
    /**
     * 剩余下送量
     */
    public Integer number;
}
