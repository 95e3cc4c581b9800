/*
 * Import search within one merchant. companyId is required; nameOrPhone is an optional text
 * filter.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class ServiceRecordImportListAllDtoIn extends BaseDtoIn {
    /**
     * 服务商户Id
     */
    @NotNull
    public Long companyId;

    /**
     * 姓名或者手机号
     */
    public String nameOrPhone;
}
