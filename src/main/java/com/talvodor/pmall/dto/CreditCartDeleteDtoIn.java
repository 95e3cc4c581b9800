package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 删除美联币购物车输入dto
 */
public class CreditCartDeleteDtoIn extends BaseDtoIn {
	
	/**
	 * 购物车id
	 */
	public List<Object> list = new ArrayList<Object>();
}
