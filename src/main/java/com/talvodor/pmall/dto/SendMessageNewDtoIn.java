/*
 * Request for one message by its id. Validation rejects a null id.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class SendMessageNewDtoIn extends BaseDtoIn {
    /**
     * 消息id
     */
    @NotNull
    public Long id;
}
