package com.talvodor.pmall.dto;

/**
 * Description
 */
public class ElectronicInvoiceFillInDtoOut extends BaseDtoOut {
	/** 开票金额 */
	public String amount;
	/**增票邮箱 */
	public String email;
	/** 增票识别号 */
	public String companyDutyParagraph;
	/** 发票抬头 */
	public String invoiceRise;
	/** 类型  1专票 2增票 */
	public String invoiceType;
	/** 抬头类型   0 公司  1个人 */
	public Integer riseType;
}
