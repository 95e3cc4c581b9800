package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * Description
 */
public class ElectronicInvoiceViewDtoIn extends BaseDtoIn{
	/** id*/
	@NotNull(message = "id不能为空")
	public Long id;
}
