package com.talvodor.pmall.dto;

/**
 * Description
 */
public class FindByConsultationReceptionsDtoOut {
	/**接待单id*/
	public Long consultationReceptionId;
	/** 登记人名字 */
	public String personName;
	/** 登记人电话 */
	public String personPhone;
	/** 接待人名字 */
	public String receptionPersonName;
	/** 接待人id */
	public Long receptionPersonId;
	/** 实际接待时间 */
	public String receptionDate;
	/** 预约接待时间 */
	public String arrangeReceptionDate;
	/** 接待状态1：未接待，2：已接待 */
	public Integer receptionState;
	/** 接待状态1：待评论，2：已评论 */
	public Integer consultationState;
	/** 是否评价 0 否 1是 */
	public Integer isReview;
}
