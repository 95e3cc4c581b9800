/*
 * Response giving the person, company and employee ids for a consultation.
 */
package com.talvodor.pmall.dto;

public class DealerViewsConsultDtoOut extends BaseDtoOut {
    /**人id*/
    public Long personId;
    /**医院id*/
    public Long companyId;
    /**员工id*/
    public Long employeesId;
}
