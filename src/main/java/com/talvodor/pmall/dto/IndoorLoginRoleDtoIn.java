package com.talvodor.pmall.dto;

//登录角色身份
/**
 * 室内app 角色身份Dtoin
 *
 */
public class IndoorLoginRoleDtoIn extends BaseDtoIn {
    /**
     * No constraint annotation, so a blank or null account is not rejected here.
     */
    public String userPhone;//账号
}
