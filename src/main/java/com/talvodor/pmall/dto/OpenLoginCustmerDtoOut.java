/*
 * Login response carrying only a tel string.
 */
package com.talvodor.pmall.dto;

public class OpenLoginCustmerDtoOut extends BaseDtoOut {

    public String tel;
}
