/*
 * Request to open a red packet; its only own field is a type string.
 */
package com.talvodor.pmall.dto;

public class RedPacketOpenDtoIn extends BaseDtoIn {

    public String type;
}
