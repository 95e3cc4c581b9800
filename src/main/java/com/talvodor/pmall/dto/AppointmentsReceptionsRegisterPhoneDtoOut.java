/*
 * Output returning one phone number string beyond the fields of BaseDtoOut.
 */
package com.talvodor.pmall.dto;

public class AppointmentsReceptionsRegisterPhoneDtoOut extends BaseDtoOut {

    public String phone;
}
