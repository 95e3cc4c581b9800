/*
 * Send result: the message content and an int errType.
 */
package com.talvodor.pmall.dto;

public class PushSendMessageDtoOut extends BaseDtoOut {
    /**
     * 短信内容
     */
    public String content;
    /**
     * 发送失败的数量
     */
    public int errType;

    /**
     * errType starts at 0.
     */
    public PushSendMessageDtoOut () {
        this.errType = 0;
    }
}
