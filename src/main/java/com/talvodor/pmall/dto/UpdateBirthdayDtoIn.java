/*
 * Request that carries the new birthday as a plain string, with no parsing done here.
 */
package com.talvodor.pmall.dto;

public class UpdateBirthdayDtoIn extends BaseDtoIn{
    public String birthday; //生日
}
