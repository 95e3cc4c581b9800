/*
 * Carries the distributor id and the certification id for a certification step; validation rejects
 * either one when it is null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BestSignCertificationDtoIn extends BaseDtoOut {

    /** 经销商id */
    @NotNull(message = "经销商Id不能为空！")
    public  Long companyId;
    /** 认证id */
    @NotNull(message = "认证Id不能为空！")
    public  Long contractCertificationId;
}
