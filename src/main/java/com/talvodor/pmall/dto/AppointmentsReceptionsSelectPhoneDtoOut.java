/*
 * Output holding a person's phones, name and sex, plus an existence flag kept as a string.
 */
package com.talvodor.pmall.dto;

public class AppointmentsReceptionsSelectPhoneDtoOut extends BaseDtoOut {

    public String otherPhone;
    public String phone;
    public String name;
    public String sex;
    //是否存在 0：不存在 1 ：存在
    public String isFlag;
}
