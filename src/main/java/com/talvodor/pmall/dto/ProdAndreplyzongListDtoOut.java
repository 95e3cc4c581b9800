package com.talvodor.pmall.dto;

/**
 * 查询所有
 */
public class ProdAndreplyzongListDtoOut extends BaseDtoOut{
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
