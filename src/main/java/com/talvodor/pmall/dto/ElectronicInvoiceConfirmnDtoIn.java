package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

import org.hibernate.validator.constraints.NotBlank;

/**
 * Description 确认开电子发票 ------ 开启电子发票
 */
public class ElectronicInvoiceConfirmnDtoIn extends BaseDtoIn {
	/** 经销商id */
	@NotNull(message = "经销商id不能为空")
	public Long companyId;
	/** 开票订单 */
	@NotBlank(message = "开票订单不能为空")
	public String orderIds;
	/** 邮箱 */
	@NotBlank(message = "邮箱不能为空")
	public String email;
	/** 备注信息 */
	public String remarks;
}
