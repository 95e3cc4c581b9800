/*
 * Dealer management list request with company id, person id and person name, none of them
 * constrained.
 */
package com.talvodor.pmall.dto;

/**
 * 经销商管理列表入参
 */
public class AuthorizationDtoIn extends BaseDtoIn {
    public Long companyId;
    public Long personId;
    public String personName;
}
