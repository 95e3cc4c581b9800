/*
 * Request with person and company ids; toString prints only the person id.
 */
package com.talvodor.pmall.dto;

/**
 * Description
 */
public class FindByPersonalNewsDtoIn extends BaseDtoIn {
   public Long personId;
   public Long companyId;
    
	@Override
	public String toString() {
		return "PersonalNewsDtoIn [personId=" + personId + "]";
	}
}
