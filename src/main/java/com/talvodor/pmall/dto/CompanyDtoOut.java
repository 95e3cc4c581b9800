/*
 * Returns a company's profile: id, names, type and state, code, area and address, images, phone,
 * string coordinates, score, opening hours as hh:mm text and introduction.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class CompanyDtoOut extends BaseDtoOut {
	
	public Long id;
	public String name;
	public String fullName;
	public Long type;
	public String serviceShow;
	public Long state;
	public String companyCode;
	public Long areaId;
	public String address;
	public String image1;
	public String image2;
	public String image3;
	//列表
	public String listImage;
	public String companyPhone;
	public String longitude;
	public String latitude;
	public String score;
	/**
	 * 营业开始时间hh:mm
	 */
	public String businessHoursStart;
	/**
	 * 营业结束时间hh:mm
	 */
	public String businessHoursEnd;
	
	public String introduce;
	
	/**
	 * Starts as an empty list, so callers can add or iterate without a null check.
	 */
	public List<CompanyServiceItemEditEndDtoOut> companyServiceItems = new ArrayList<>();

}
