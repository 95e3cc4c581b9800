/*
 * Input for one single-use consumption: its id plus staff performance entries.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class ConsumeOnceDtoIn extends BaseDtoIn{
	public String id;
	//经销商人员绩效接收类
	public List<CompanyPosPerformanceDtoIn> list=new ArrayList<>();
}
