/*
 * Request carrying one phone number string, plus the fields BaseDtoIn supplies.
 */
package com.talvodor.pmall.dto;

public class PushCheckPhoneNumberDtoIn extends BaseDtoIn {
    /**
     * 电话号
     */
    public String phoneNumber;
}
