/*
 * Input naming one reception by ID, and @NotNull rejects a missing ID.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class AppointmentsReceptionDetailDtoIn extends BaseDtoIn {

    @NotNull(message = "id不能为空")
    public Long id;

}
