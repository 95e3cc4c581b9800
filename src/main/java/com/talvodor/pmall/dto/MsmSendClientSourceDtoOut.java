/*
 * Customer-source option used when choosing push recipients, with a count of the people who match.
 */
package com.talvodor.pmall.dto;

/**
 *  选择推送人员到账
 *  
 *
 */
public class MsmSendClientSourceDtoOut extends BaseDtoOut {
    /**
     * 客户来源主键
     */
	public Long id;
	/**
     * 客户来源名称
     */
	public String title;
	
	/**
     * 图片路径/名称
     */
	public String image;
	/**
	 * 根据筛选条件  推送人数多少
	 */
	public int personNumber = 0;
	
	/**
	 * Starts false, as personNumber starts at 0, so an option that is never filled in reports a
	 * zero count and a false flag.
	 */
	public boolean flag = false;
	
	
}
