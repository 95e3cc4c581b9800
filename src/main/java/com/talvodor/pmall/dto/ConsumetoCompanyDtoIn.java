package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

//调用接口时输入实体类

public class ConsumetoCompanyDtoIn extends BaseDtoIn{
	/**
	 * 美容卡主键ID
	 */
	public String id;
	/**
	 * 单个项目消耗集合
	 */
	public List<ConsumeProductDtoIn> consumeProductDtoIns=new ArrayList<>();
	/*
	 * 单次消耗集合
	 */
	public List<ConsumeOnceListDtoIn> consumeOnceListDtoIns=new ArrayList<>();
	
	
}
