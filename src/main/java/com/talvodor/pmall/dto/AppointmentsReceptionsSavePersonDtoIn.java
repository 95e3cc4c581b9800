/*
 * Input carrying a person's phones, name, city, sex, appointment time, person ID and IM ID. Every
 * field is a string, the time included, so a consumer must parse it.
 */
package com.talvodor.pmall.dto;

public class AppointmentsReceptionsSavePersonDtoIn extends BaseDtoIn {

    public String otherPhone;
    public String phone;
    public String name;
    public String city;
    public String sex;
    public String apppintTime;
    public String personId;
    public String imId;
}
