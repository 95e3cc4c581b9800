/*
 * Paged journal query for one user, whose id is passed as a string.
 */
package com.talvodor.pmall.dto;

public class JournalListDtoIn extends PageDtoIn {

    /**
     * 用户id
     */
    public String sysUserId;
}
