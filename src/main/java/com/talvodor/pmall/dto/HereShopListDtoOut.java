package com.talvodor.pmall.dto;

public class HereShopListDtoOut extends BaseDtoOut {

	public String id;//美容院id
	public String name;//美容院名称
	public String working;//是否当前页面
	/**
	 * isIm and cosmetologistState default to "0"; every other field stays null.
	 */
	public String isIm ="0";//是否可沟通
	public String cosmetologistState = "0";//美容师工作状态
	public String anLiId;//案例id
	public String anLiImage;//案例封面
	public String anLiContent;//案例内容
	public String anLiNum;//案例数量
	public String fuwuNum;//服务人数
	public String tuijian;//推荐个数
	/**
	 * Distance is text; parse it before any numeric ordering.
	 */
	public String shopDistance;//距离
	public String personId;//美容师id
	public String personImage;//美容师图像
	public String personName;//美容师名称
	public String tuijianNum;//推荐数量

}
