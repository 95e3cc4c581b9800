package com.talvodor.pmall.dto;

/**
 * (经销商模块)查询所有
 */
public class ProdAndreplyjxsListDtoOut extends BaseDtoOut{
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
