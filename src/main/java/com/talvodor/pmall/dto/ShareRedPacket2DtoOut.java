/*
 * Response with a person id and share content, name and URL, all strings.
 */
package com.talvodor.pmall.dto;

public class ShareRedPacket2DtoOut extends BaseDtoOut {

    public String personId;
    public String shareContent;
    public String shareName;
    public String shareUrl;
}
