/*
 * Output for one single-use consumption, with title, course id, consumed products and staff
 * performance entries; both lists start empty rather than null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class ConsumeOnceDtoOut extends BaseDtoOut{
	public String id;
	public String title;
	//疗程id
	public String onceId;
	//单次消耗实体类
	public List<ConsumeOnceProductDtoOut> consumeOnceProductDtoOuts=new ArrayList<>();
	//经销商人员绩效接收类
	public List<CompanyPosPerformanceDtoIn> companyPosPerformanceDtoIns=new ArrayList<>();
}
