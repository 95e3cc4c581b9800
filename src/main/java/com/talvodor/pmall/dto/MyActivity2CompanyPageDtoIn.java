package com.talvodor.pmall.dto;

/**
 * 查询公司下活动的分页输入
 *
 */
public class MyActivity2CompanyPageDtoIn extends PageDtoIn{
    /**
     * 公司id
     */
    public Long companyId;

}
