/*
 * Follow request: an id and a follow flag given as a String.
 */
package com.talvodor.pmall.dto;

public class AuthorFollowDtoIn extends BaseDtoIn {
    public Long id;
    public String followFlag;
}
