/*
 * One system message row: the owner id, the content text and a time string.
 */
package com.talvodor.pmall.dto;

/**
 * <p>
 * 系统消息列表
 * <p/>
 */
public class SystemMessageListDtoOut extends BaseDtoOut {
    public String sysUserId;
    public String content;
    public String time;
}
