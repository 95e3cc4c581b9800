package com.talvodor.pmall.dto;

import java.io.Serializable;

/**
 * Description
 */
public class FistActivityListDtoOut implements Serializable{

	/** id */
	public Long id;

	/** 门店名称 */
	public String name;
	/** 有人数 */
	public String fuwuNum;
	/** 个人头想 */
	public String personImage;
	/** 接待图像 */
	public String image1;
	/** 门店距离 */
	public String shopDistance;


}
