/*
 * Input for one single-item consumption order: its id and staff performance entries, starting
 * empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class ConsumeProductDtoIn extends BaseDtoIn{
	/**
	 * 单个项目消耗单接收主键
	 */
	public String id;
	//经销商人员绩效接收类
	public List<CompanyPosPerformanceDtoIn> list=new ArrayList<>();
}
