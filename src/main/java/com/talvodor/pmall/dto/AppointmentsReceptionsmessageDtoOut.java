/*
 * Output of phone, name, sex and other phone, all as plain strings.
 */
package com.talvodor.pmall.dto;

//展示预约信息dto
public class AppointmentsReceptionsmessageDtoOut extends BaseDtoOut {
    public String phone;
    public String name;
    public String sex;
    public String otherPhone;
}
