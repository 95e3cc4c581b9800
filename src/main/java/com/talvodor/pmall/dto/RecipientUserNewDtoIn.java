/*
 * Request naming one sent message by its id.
 */
package com.talvodor.pmall.dto;

public class RecipientUserNewDtoIn extends BaseDtoIn {
    /**
     * 消息id
     */
    public Long sendMessageId;
}
