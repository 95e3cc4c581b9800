package com.talvodor.pmall.dto;

/**
 * 保存客户 DTO In
 */
public class SaveCustomerDtoIn extends BaseDtoIn {

    /**
     * 公司ID
     */
    public String companyId;

    /**
     * 人员信息ID
     */
    public String personId;

    /**
     * 标签ID
     */
    public Long labelId;

    /**
     * 客户来源
     */
    public Integer source = 1;
}
