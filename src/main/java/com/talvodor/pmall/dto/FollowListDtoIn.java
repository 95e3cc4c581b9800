package com.talvodor.pmall.dto;

/**
 * Description 
 */
public class FollowListDtoIn extends PageDtoIn{
	/**个人id*/
    public String personId;
}
