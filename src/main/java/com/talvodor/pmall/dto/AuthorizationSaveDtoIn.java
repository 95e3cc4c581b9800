package com.talvodor.pmall.dto;

/**
 * 经销商授权
 */
public class AuthorizationSaveDtoIn extends BaseDtoIn  {
    /**公司id**/
    public Long companyId;

    /**执行人id**/
    public Long personId;

    /**经销商id**/
    public Long authorizationId;

    /**项目id**/
    public Long treatmentId;
}
