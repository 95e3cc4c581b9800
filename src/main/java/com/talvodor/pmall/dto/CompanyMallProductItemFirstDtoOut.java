/*
 * Returns a homepage block: two string fields itemId and type, a title, a subtitle, and a list of
 * column entries that starts empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class CompanyMallProductItemFirstDtoOut extends BaseDtoOut {

	/*
	 * 首页展示最低价
	 * */
	public String itemId;
	/*
	 * 首页展示最高价
	 * */
	public String type;
	/**
	 * 名称
	 */
	public String title;
	/*
	 * 副标题
	 * */
	public String fuTitie;
	/*
	 * 图片列表
	 * */
	public List<CompanyMallProductItemColumnDtoOut> companyMallProductItemColumnDtoOuts =new ArrayList<>();
}
