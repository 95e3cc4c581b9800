/*
 * Home function entry with the same string fields as AuthorityDtoOut, minus description, but it
 * inherits from BaseDtoOut.
 */
package com.talvodor.pmall.dto;

/**
 * @describe :(出参)
 */
public class AuthorityHomeDtoOut extends BaseDtoOut{
    public String id;
    public String authoritiesName;
    public String icon;
    public String authorities;
    public String isSuspended;
    public String flag;//功能权限标识
    public String sorting;
    public String authorityId;
}
