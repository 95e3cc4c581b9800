/*
 * Request naming a dealer whose id validation requires to be non-null.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * Description
 */
public class ElectronicInvoiceDtoIn extends BaseDtoIn{
	@NotNull(message = "经销商id不能为空")
	public Long companyId;
}
