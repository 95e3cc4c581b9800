package com.talvodor.pmall.dto;

/**
 * 保存美联币购物车输出dto
 */
public class CreditCartSaveDtoOut extends BaseDtoOut {
	
	/**
	 * 当前数量
	 */
	public Integer quantity;
}
