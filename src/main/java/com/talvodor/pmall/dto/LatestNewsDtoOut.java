/*
 * Holds only the content text of the latest message.
 */
package com.talvodor.pmall.dto;

public class LatestNewsDtoOut extends BaseDtoOut {

    /**
     * 消息内容
     */
    public String sendMessageContent;
}
