/*
 * Paged record query. Merchant, customer, person and role ids are required, while serviceShowId
 * and serviceDate are optional filters that may be null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class ServiceRecordPageDtoIn extends PageDtoIn {
    /**
     * 商户Id
     */
    @NotNull
    public Long companyId;

    /**
     * 用户详情id
     */
    @NotNull
    public Long customerId;

    /**
     * 人员id
     */
    @NotNull
    public Long personId;

    /**
     * 角色Id
     */
    @NotNull
    public Long roleId;

    /**
     * 服务项目id
     */
    public Long serviceShowId;

    /**
     * 服务时间
     */
    public String serviceDate;
}
