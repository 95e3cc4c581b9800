package com.talvodor.pmall.dto;

/**
 * 查询自己
 */
public class ProdAndreplymdListDtoOut extends BaseDtoOut{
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
