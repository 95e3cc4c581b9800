package com.talvodor.pmall.dto;

/**
 * invoiceType defaults to 1, which is 个人 per its comment. The other ints default to 0, which
 * matches none of their listed codes.
 */
public class ElectronicInvoiceViewDtoOut extends BaseDtoOut {
	/** 发票抬头*/
	public String title;
	/** 抬头类型1个人 2公司 */
	public int invoiceType = 1;
	/** 类型  1专票 2增票*/
	public int invoiceRole;
	/** 申请状态  1申请中 2申请被拒绝 */
	public int auditType;
	/** 公司税号  */
	public String number;
	/** 电子额度*/
	public String price;
	/** 邮箱*/
	public String email;
	/**时间 */
	public String applyDate;
	/**  拒绝原因*/
	public String refuseReason;
	/** 其他信息 */
	public String remarks;
}
