/*
 * Company request input: one id or a list of company keys, string coordinates, three images, a
 * list image and a phone.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class CompanyDtoIn extends BaseDtoIn{
	
	public Long id;
	/**
	 * 门店公司表主键集合
	 */
	public List<Long> list = new ArrayList<>();
	
	public String latitude;
	
	public String longitude;

	
	//型号列表
	public String  image1;
	public String  image2;
	public String  image3;
	public String  listImage;
	
	public String  companyPhone;
}
