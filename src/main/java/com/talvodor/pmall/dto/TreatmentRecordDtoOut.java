/*
 * One row of treatment history, with a processing code, people and company names, a memo and a
 * score. It does not extend BaseDtoOut.
 */
package com.talvodor.pmall.dto;

public class TreatmentRecordDtoOut {

    public Long treatmentReviewId;//主键Id
    public Integer processType;
    public String headConsumer; //头消耗者
    public String personName;
    public String treatmentPersonName;
    public String createDate;
    public String companyName;
    public String authorizationCompanyName;
    public String memo;
    public Integer score;
}
