/*
 * Holds two person ids with no validation, so either may be null.
 */
package com.talvodor.pmall.dto;

public class BeautifulTellFindUserInfoDtoIn extends BaseDtoIn {
   public Long otherPersonId;
   public Long personId;

}
