/*
 * Edit request naming a record and its merchant. Validation requires both ids.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class ServiceRecordEditDtoIn extends BaseDtoIn {
    /**
     * id
     */
    @NotNull
    public Long id;

    /**
     * 服务商户Id
     */
    @NotNull
    public Long companyId;
}
