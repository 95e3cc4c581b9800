/*
 * Registration response carrying the user id as a string.
 */
package com.talvodor.pmall.dto;

public class FirstRegisterDtoOut extends BaseDtoOut {
    public String userId;//用户userId
}
