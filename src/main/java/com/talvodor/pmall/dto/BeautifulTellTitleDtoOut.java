/*
 * Title entry with an id, a label name, an image and an int type defaulting to 0.
 */
package com.talvodor.pmall.dto;

public class BeautifulTellTitleDtoOut extends BaseDtoOut{

  public Long id;
  public String labelName;
  public String img;
  public int type = 0;

}
