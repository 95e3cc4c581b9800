/*
 * Input with only a userId, typed Long so it may be null.
 */
package com.talvodor.pmall.dto;

public class VipviewDtoIn extends BaseDtoIn {
    public Long userId;
}
