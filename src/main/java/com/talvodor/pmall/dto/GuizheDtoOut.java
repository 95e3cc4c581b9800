/*
 * Result whose only own field is a URL string.
 */
package com.talvodor.pmall.dto;

public class GuizheDtoOut extends BaseDtoOut {
	public String url;//地址，
}
