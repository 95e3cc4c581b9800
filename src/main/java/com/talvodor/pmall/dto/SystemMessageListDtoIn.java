package com.talvodor.pmall.dto;

/**
 * <p>
 * 系统消息列表
 * <p/>
 */
public class SystemMessageListDtoIn extends PageDtoIn {
    /**
     * Paging fields come from PageDtoIn; this class adds only the user filter.
     */
    public String sysUserId;
}
