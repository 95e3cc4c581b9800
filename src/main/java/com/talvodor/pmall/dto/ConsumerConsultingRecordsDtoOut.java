package com.talvodor.pmall.dto;

/**
 * 咨询搜索输出dto
 */
public class ConsumerConsultingRecordsDtoOut {
	
	/**
	 * 咨询回复id
	 */
	public Long consultationReceptionId;
	
	/**
	 * 美容师id
	 */
	public Long personId;
	
	/**
	 * 美容师名字
	 */
	public String personName;
	
	/**
	 * 创建日期
	 */
	public String createDate;
	
	/**
	 * 经销商名字
	 */
	public String companyName;
	
	/**
	 * 是否评价 0:未评价 1：已评价
	 */
	public Integer isReview;
	
	/**
	 * 允许处理修改日期
	 */
	public String consultationDate;
	
	/**
	 * 停止处理修改日期(转化排程日期)
	 */
	public String arrangeReceptionConversionDate;
	
	/**
	 * 排程待处理日期
	 */
	public String arrangeReceptionDate;
	
	/**
	 * 咨询id
	 */
	public Long consultationId;
	
	/**
	 * 回复日期
	 */
	public String receptionDate;
	
	/**
	 * 美容师头像
	 */
	public String photograph;
	
	/**
	 * 咨询状态
	 */
	public Integer consultationState;

	
	/**
	 * 回复状态
	 */
	public Integer receptionState;
}
