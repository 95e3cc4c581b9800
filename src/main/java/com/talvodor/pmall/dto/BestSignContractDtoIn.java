/*
 * Carries an optional distributor id for a contract query.
 */
package com.talvodor.pmall.dto;

public class BestSignContractDtoIn extends BaseDtoIn {
    /** 经销商ID */
    public Long companyId;
}
