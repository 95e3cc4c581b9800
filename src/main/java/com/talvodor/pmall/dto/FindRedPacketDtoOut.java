package com.talvodor.pmall.dto;

/**
 * Description
 */
public class FindRedPacketDtoOut extends BaseDtoOut{
    /** 未开启过的按钮标识 */
    public String flag;
    /** 红包id */
    public String redPacketPersonId;
}
