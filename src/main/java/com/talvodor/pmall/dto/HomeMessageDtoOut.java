package com.talvodor.pmall.dto;

/**
 * 首页消息dto
 *
 */
public class HomeMessageDtoOut extends BaseDtoOut {
    /**
     * Defaults to 0, so a response that never sets it reports no unread messages.
     */
    public int isRed = 0;//是否有未读信息  0 无未读  1 有未读
}
