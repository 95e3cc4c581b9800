/*
 * Request carrying one Long enrollment id for a purchase check.
 */
package com.talvodor.pmall.dto;

public class Activity2CompanyIsPurchaseDtoIn extends BaseDtoIn {

    /**
     * 报名ID
     */
    public Long enollId;
}
