package com.talvodor.pmall.dto;

/**
 * Description
 */
public class ElectronicInvoicePageDtoOut extends BaseDtoOut {
	/** id */
	public Long id;
	/** 发票抬头 */
	public String title;
	/** 邮箱 */
	public String email;
	/** 抬头类型 */
	public String invoiceRole;
	/** 发表时间 */
	public String createDate;
	/** 修改时间 */
	public String modifyDate;
	/** 发票金额 */
	public String price;
	/** 审核状态 */
	public String auditType;
}
