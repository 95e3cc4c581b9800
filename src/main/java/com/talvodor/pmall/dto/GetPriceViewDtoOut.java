/*
 * Serializable price display: name, both prices, intro text and a specification URL.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class GetPriceViewDtoOut implements Serializable {
	public String name;
	public String preferentialPrice;
	public String originalPrice;
	public String intro;
	public String specificationwapUrl;
}
