/*
 * Share content for an invitation: title, body text and a QR code URL.
 */
package com.talvodor.pmall.dto;

public class InvitationShareDtoOut extends BaseDtoOut {
    public String title;//标题
    public String content;//内容
    public String url;//邀请二维码
}
