/*
 * Paged request adding one company id, with no validation on it.
 */
package com.talvodor.pmall.dto;

public class CompanyMallProducthistoryListDtoIn extends PageDtoIn {
	public Long companyId;
}
