/*
 * Serializable role record holding role and owning-company identifiers and names plus an area
 * name, all as public String fields with no behaviour.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class RoleDto implements Serializable {
    /**
     * 角色ID
     */
    public String roleId;

    /**
     * 角色名称
     */
    public String roleName;

    /**
     * 归属公司id
     */
    public String companyId;

    /**
     * 归属公司
     */
    public String companyName;

    /**
     * 区域名称
     */
    public String areaName;

    /**
     * 公司编号
     */
    public String companyCode;
    
}
