/*
 * Output of a shop's credit proportion figures, all held as strings, with a list of credit types
 * that starts empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class CreditProportionDtoOut extends BaseDtoOut {
	/** 总积分*/
	public String creditNumber;
	
	/** 比例*/
	public String proportionNuber;
	
	/** 商户头像*/
	public String companyImage;
	
	/** 客户人数*/
	public String customerNumber;
	
	/**  积分列类型*/
	public List<CreditTypeListDtoOut> creditTypeListDtoOuts=new ArrayList<CreditTypeListDtoOut>();
}
