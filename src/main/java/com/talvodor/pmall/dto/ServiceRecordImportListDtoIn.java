/*
 * Import list request for one customer of one merchant. Validation requires both ids.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class ServiceRecordImportListDtoIn extends BaseDtoIn {
    /**
     * 服务商户Id
     */
    @NotNull
    public Long companyId;

    /**
     * 客户详情id
     */
    @NotNull
    public Long customerId;
}
