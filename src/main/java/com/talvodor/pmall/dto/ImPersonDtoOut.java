package com.talvodor.pmall.dto;

/**
 * 经纪人聊天dto
 *
 */
public class ImPersonDtoOut extends BaseDtoOut {
    /**
     * A String here, while ImPersonCustomerDtoIn.imId is a Long, so convert before comparing.
     */
    public String imId;//im帐号
    public String customerImg;//头像
    public String customerName;//经纪人名字
    public String dateTime;//最新信息时间
    public String content;//内容

}
