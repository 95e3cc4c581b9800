/*
 * Input pairing a company ID with a phone number for a lookup.
 */
package com.talvodor.pmall.dto;

public class AppointmentsReceptionsmessageDtoIn extends BaseDtoIn {
    public Long companyId;
    public String phone;
}
