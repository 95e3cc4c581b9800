/*
 * Output for one raffle entry: an id, name and image, all strings.
 */
package com.talvodor.pmall.dto;

public class CreditRaffleListDtoOut extends BaseDtoOut {
	
	public String id;
	public String name;
	public String image;

}
