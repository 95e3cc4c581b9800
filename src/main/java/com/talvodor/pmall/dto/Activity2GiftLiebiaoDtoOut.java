/*
 * Gift list entry whose fields are all strings: id, image, name, retail and activity prices, and
 * unit.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class Activity2GiftLiebiaoDtoOut implements Serializable {
	
	public String id;
	public String image;
	
	public String name;	
	public String giftRetailPrice;
	public String giftActivityPrice;
	public String unit;
	
}
