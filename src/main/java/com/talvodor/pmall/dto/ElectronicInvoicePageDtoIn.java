package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * Description
 */
public class ElectronicInvoicePageDtoIn extends PageDtoIn{
	/** 经销商id */
	@NotNull(message = "经销商id不能为空")
	public Long companyId;
}
