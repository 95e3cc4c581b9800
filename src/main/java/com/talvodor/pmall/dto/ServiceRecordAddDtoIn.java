/*
 * Add-record request keyed by a merchant id that validation requires.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class ServiceRecordAddDtoIn extends BaseDtoIn {
    /**
     * 服务商户Id
     */
    @NotNull
    public Long companyId;
}
