/*
 * Profile summary whose counts are all held as strings, so any arithmetic on them needs parsing
 * first.
 */
package com.talvodor.pmall.dto;

public class OpenMyMessageDtoOut extends BaseDtoOut {

    public String telphone;

    public String imagUrl;

    public String zhixunNumber;

    public String guanzhuNumber;

    public String giftNumber;

    public String creditNumber;

    public String redPacketNumber;
}
