/*
 * Output carrying a single phone number as text.
 */
package com.talvodor.pmall.dto;

public class PhonekfDtoOut extends BaseDtoOut {
    /*电话*/
	public String phone;
}
