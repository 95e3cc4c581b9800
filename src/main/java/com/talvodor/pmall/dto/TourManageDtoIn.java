/*
 * Request that names a role type, a shop id and a system user id.
 */
package com.talvodor.pmall.dto;

public class TourManageDtoIn extends BaseDtoIn {
    public String roleType;

    public Long shopId;

    public Long sysUserId;

}
