package com.talvodor.pmall.dto;

/**
 * 美容院公告/专家专栏 列表查询
 * 
 *
 */
public class MsmSendTemplateDtoOut extends BaseDtoOut {
	/**
	 * 模版主键
	 */
	public Long id;
	
	/**
	 * 模版内容
	 */
	public String content;
	
	/**
	 * 创建日期 格式（yyyy-MM-dd HH:mm:ss）
	 */
	public String createDateString;

}
