/*
 * Request naming, by userId, the VIP user to delete.
 */
package com.talvodor.pmall.dto;

public class DelVipDtoIn extends BaseDtoIn {
    public Long userId;
}
