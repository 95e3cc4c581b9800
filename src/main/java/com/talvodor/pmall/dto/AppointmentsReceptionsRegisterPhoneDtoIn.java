/*
 * Input pairing a phone number string with a numeric company ID.
 */
package com.talvodor.pmall.dto;

public class AppointmentsReceptionsRegisterPhoneDtoIn extends BaseDtoIn {
    public String phone;
    public Long companyId;
}
