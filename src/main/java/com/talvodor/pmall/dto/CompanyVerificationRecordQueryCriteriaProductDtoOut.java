package com.talvodor.pmall.dto;

/**
 * One product filter option: id and title.
 */
public class CompanyVerificationRecordQueryCriteriaProductDtoOut extends BaseDtoOut {

    // long 产品id
    public Long id;
    // string 产品标题
    public String title;
}
