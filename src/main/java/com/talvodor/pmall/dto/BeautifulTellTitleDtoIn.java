/*
 * Holds one personId with no validation, so it may be null.
 */
package com.talvodor.pmall.dto;

public class BeautifulTellTitleDtoIn extends BaseDtoIn {
  public Long personId;

}
