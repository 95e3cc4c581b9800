package com.talvodor.pmall.dto;

/**
 * 排序
 */
public class AuthoritySortDtoIn extends BaseDtoIn {
    /**
     * 经销商id
     */
    public String roleId;

}
