/*
 * Follow-list request with no fields of its own beyond PageDtoIn.
 */
package com.talvodor.pmall.dto;

public class AuthorFollowListDtoIn extends PageDtoIn {
}
