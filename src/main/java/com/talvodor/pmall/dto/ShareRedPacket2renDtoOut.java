/*
 * Same four string fields as ShareRedPacket2DtoOut, declared separately rather than inherited.
 */
package com.talvodor.pmall.dto;

public class ShareRedPacket2renDtoOut extends BaseDtoOut {

    public String personId;
    public String shareContent;
    public String shareName;
    public String shareUrl;
}
