/*
 * Groups three task lists; none is initialised, so each stays null until assigned.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class CreditTaskUserAllDtoOut  extends BaseDtoIn{
	
	public List<CreditTaskUserfirstDtoOut> creditTaskUserfirstDtoOuts;
	
	public List<CreditTaskUserListDtoOut> creditTaskUserListDtoOuts;
	
	public List<CreditTaskGuangGaoListDtoOut> creditTaskGuangGaoListDtoOuts;

}
