/*
 * Request pairing a phone with an openId.
 */
package com.talvodor.pmall.dto;

public class OpenLoginWayDtoIn extends BaseDtoIn {

    public String phone;

    public String openId;
}
