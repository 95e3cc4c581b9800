/*
 * Request saving a remark on a customer, with the writer's person id, name and role.
 */
package com.talvodor.pmall.dto;

public class CustomerRemarkSaveDtoIn extends BaseDtoIn {

    /**用户id*/
    public String customerId;
    /**人id*/
    public String personId;
    /**人名*/
    public String personName;
    /**备注*/
    public String remark;
    /**主管权限*/
    public String role;
}
