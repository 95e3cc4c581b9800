package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

/**
 * Description 确达经销商开启电子发票
 */
public class ElectronicInvoiceFillInDtoIn extends BaseDtoIn {
	/** 经销商id */
	@NotNull(message = "经销商id不能为空")
	public Long companyId;
	/** 开票订单 */
	@NotBlank(message = "开票订单不能为空")
	public String orderIds;
}
