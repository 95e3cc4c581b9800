/*
 * Paged request for one session's products. It adds a required session id to the fields inherited
 * from PageDtoIn.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class SecKill2CreditProductDtoIn extends PageDtoIn {
    /**
     * 场次Id
     */
    @NotNull(message = "场次Id不能为空！")
    public Long secKill2ActivityId;
}
