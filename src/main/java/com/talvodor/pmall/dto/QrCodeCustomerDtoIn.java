/*
 * Request with a role id, code, sn and company id; it extends no BaseDtoIn. The field MyCode keeps
 * its capital M, so name-based binding sees that exact name.
 */
package com.talvodor.pmall.dto;

public class QrCodeCustomerDtoIn {
    /**
     * 角色id
     */
    public String roleId;
    /**
     * 我的二维码
     */
    public String MyCode;
    /**
     * sn
     */
    public String sn;
    /**
     * 公司id
     */
    public Long companyId;
}
