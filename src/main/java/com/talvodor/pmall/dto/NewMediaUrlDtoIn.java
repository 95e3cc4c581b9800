/*
 * Request pairing a media item id with an invitation code.
 */
package com.talvodor.pmall.dto;

public class NewMediaUrlDtoIn extends BaseDtoIn{

    public Long newMediaId;

    public String invitationCode;

}
