package com.talvodor.pmall.dto;

import java.io.Serializable;

/**
 * One treatment row. cycleType, frequency and serviceType are Integer, so they may be null when
 * unset.
 */
public class CuntomerTreatmentPageDtoOut implements Serializable {
	
	/** id*/
	public Long id;
	
	/** 客户id*/
	public Long personId;

	/** 服务名称*/
	public String name;
	
	/** 授权人名称*/
	public String authorizationCompanyName;
	
	/** 店铺名称*/
	public String companyName;
	
	/** 客户名称*/
	public String customerName;
	
	/** 创建时间*/
	public String createDate;
	
	/** 服务图片*/
	public String photo;
	
	/**周期类型*/
	public Integer cycleType;
	
	/**频率*/
	public Integer frequency;
	
	/**服务类型*/
	public Integer serviceType;
}
