/*
 * Output for one consumed item; price, discount and quantity are held as strings, and staff
 * performance entries start as an empty list.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class ConsumeProductDtoOut extends BaseDtoOut{
	public String id;

	public String productName;
	
	public String productImage;
	
	public String price;
	
	public String productZhekou;
	
	public String number;
	
	/**
	 * 经销商人员绩效实体类
	 */
	public List<CompanyPosPerformanceDtoIn> companyPosPerformanceDtoIns=new ArrayList<>();
}
