/*
 * Input for fetching home messages, filtered by a CMS role id.
 */
package com.talvodor.pmall.dto;

public class MessageHomeDtoIn extends BaseDtoIn {

    /**
     * cms角色主键
     */
    public Long roleId;


}
