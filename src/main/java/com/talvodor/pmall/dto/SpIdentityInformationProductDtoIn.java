/*
 * Request for product data of one month, given as a string.
 */
package com.talvodor.pmall.dto;

public class SpIdentityInformationProductDtoIn extends BaseDtoIn {

    /**
     * 格式 yyyy-MM
     */
    public String monthStr;
}
