/*
 * Price row that is Serializable directly rather than extending BaseDtoOut, with every value a
 * string.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class GetPriceDtoOut implements Serializable {
	public String id;
	public String name;
	public String originalPrice;
	public String preferentialPrice;
	public String enable;
}
