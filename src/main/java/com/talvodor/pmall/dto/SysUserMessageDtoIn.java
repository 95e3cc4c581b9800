package com.talvodor.pmall.dto;

/**
 * <p>
 * 系统用户消息列表
 * <p/>
 */
public class SysUserMessageDtoIn extends BaseDtoIn {

    /**
     * String id, while TourManageDtoIn takes sysUserId as a Long.
     */
    public String sysUserId;

}
