package com.talvodor.pmall.dto;

/**
 * 查看pk任务 三个详细信息In
 */
public class WorkDownAllDtoIn extends BaseDtoIn {
	/**
	 * 专员id
	 */
	public String userId;
	/**
	 * 客户经理id
	 */
	public String roleFlag;
	/**
	 * 任务id
	 */
	public String workId;
}
