/*
 * Groups single-use consumption inputs under one beauty-card count id; the list starts empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class ConsumeOnceListDtoIn extends BaseDtoIn{
	/**
	 * 美容卡次数主键ID
	 */
	public String id;
	/**
	 * 单次消耗ID
	 */
	public List<ConsumeOnceDtoIn> consumeOnceDtoIns=new ArrayList<>();
}
