/*
 * Request for a company's product items. Role is a primitive, so it defaults to 0.
 */
package com.talvodor.pmall.dto;

public class MallProductItemDtoIn extends BaseDtoIn {


    /**
     * 企业id
     */
    public Long companyId;

    /**
     * 角色
     */
    public int role;
}
