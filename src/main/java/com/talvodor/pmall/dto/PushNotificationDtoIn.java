/*
 * Request naming one shop by its numeric id.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class PushNotificationDtoIn extends BaseDtoIn {
    /**
     * A null id is rejected only when the object is bean-validated.
     */
    @NotNull(message = "店铺Id不能为空！")
    public Long companyId;
}
