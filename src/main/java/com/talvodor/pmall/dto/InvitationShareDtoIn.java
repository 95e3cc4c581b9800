/*
 * Request that carries the invitation code whose share content is wanted.
 */
package com.talvodor.pmall.dto;

public class InvitationShareDtoIn extends BaseDtoIn {
    public String inviteCode;//邀请码
}
