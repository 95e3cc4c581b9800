/*
 * Request for divide data of one month, passed as a string.
 */
package com.talvodor.pmall.dto;

public class SpIdentityInformationDivideDtoIn extends BaseDtoIn {

    /**
     * 格式 yyyy-MM
     */
    public String monthStr;

}
