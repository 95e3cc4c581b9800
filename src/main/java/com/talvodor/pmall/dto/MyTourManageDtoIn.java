/*
 * Request naming a system user id and a role type string.
 */
package com.talvodor.pmall.dto;

/**
* 管家服务
*/
public class MyTourManageDtoIn extends BaseDtoIn{
    public Long sysUserId;

    public String roleType;
}
