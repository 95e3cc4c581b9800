/*
 * Search options request. Merchant and customer ids are required, while serviceShowId is optional
 * and may be null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class ServiceRecordListSearchDtoIn extends BaseDtoIn {
    /**
     * 服务商户Id
     */
    @NotNull
    public Long companyId;

    /**
     * 服务项目Id
     */
    public Long serviceShowId;

    /**
     * 客户详情Id
     */
    @NotNull
    public Long customerId;
}
