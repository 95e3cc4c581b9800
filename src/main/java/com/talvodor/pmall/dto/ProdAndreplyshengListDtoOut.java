package com.talvodor.pmall.dto;

/**
 * 查询省级
 */
public class ProdAndreplyshengListDtoOut extends BaseDtoOut{
	/**
	 * ID
	 */
		public String id;
	/**
	 * 标示
	 */
		public String flag;
	/**
	 * 内容
	 */
		public String text;
}
