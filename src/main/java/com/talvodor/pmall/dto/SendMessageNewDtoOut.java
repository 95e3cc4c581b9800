/*
 * Response holding one message body as text, null until set.
 */
package com.talvodor.pmall.dto;

public class SendMessageNewDtoOut extends BaseDtoOut {
    /**
     * 内容
     */
    public String content;
}
