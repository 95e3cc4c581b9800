/*
 * Paged request for a system user's sign-in records, keyed by sysUserId.
 */
package com.talvodor.pmall.dto;

public class SignInListDtoIn extends PageDtoIn {

    public String sysUserId;
}
