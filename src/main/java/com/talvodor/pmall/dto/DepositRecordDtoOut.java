package com.talvodor.pmall.dto;

/**
 * Description 预存款到账记录
 */
public class DepositRecordDtoOut extends BaseDtoOut {
	/**  活动单据号 */
	public String companyCode;
	/** Apply 申请预存款加gift 兑现活动金额  Refuse 兑现活动金额  */
	public String name;
	/** 创建时间 */
	public String createDate;
	/** 标题描述 */
	public String title;
	/** 只有当name字段为兑现时，该参数为零时是拒绝原因，为1时是表示供应商哪里审核完成显示恭喜获得政策支持金 */
	public int arriveType;
	/** 如果抑制 type为2表示实际活动预存款的id 为1表示可以取该参数查询到预存款到账记录明细。 */
	public Long activityDepositId;
}
