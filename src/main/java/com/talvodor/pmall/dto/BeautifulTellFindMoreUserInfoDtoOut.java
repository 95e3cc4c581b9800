/*
 * Extended profile fields, all boxed, so any value left unset stays null rather than zero.
 */
package com.talvodor.pmall.dto;

public class BeautifulTellFindMoreUserInfoDtoOut extends BaseDtoOut {

    public String nickname;
    public Integer sex;
    public String birthday;
    public Integer level;
    public Integer credit;
    public String intro;
    public String area;
}
