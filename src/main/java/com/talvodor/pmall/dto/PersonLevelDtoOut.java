/*
 * Holds one level as text and does not extend BaseDtoOut.
 */
package com.talvodor.pmall.dto;

public class PersonLevelDtoOut {
	/**等级*/
	public String level;
}
