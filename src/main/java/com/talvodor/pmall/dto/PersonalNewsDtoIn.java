/*
 * Paged query for one person's records within a store; toString prints only personId.
 */
package com.talvodor.pmall.dto;

public class PersonalNewsDtoIn extends PageDtoIn {
	/**customerid*/
	public Long personId;
	/**门店id*/
	public Long companyId;
	@Override
	public String toString() {
		return "PersonalNewsDtoIn [personId=" + personId + "]";
	}
	

	
}
