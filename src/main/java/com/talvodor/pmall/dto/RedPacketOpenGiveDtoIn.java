/*
 * Request carrying openId and unionId plus the channel type documented below.
 */
package com.talvodor.pmall.dto;

public class RedPacketOpenGiveDtoIn extends BaseDtoIn {

    public String openId;
     public String unionId;
    /**
     * 二维码1,分享按钮2,微商城3
     */
    public String type;


}
