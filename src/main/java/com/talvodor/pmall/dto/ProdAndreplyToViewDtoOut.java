package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * informId is a String here, while ProdAndreplyToDtoIn carries it as a Long.
 */
public class ProdAndreplyToViewDtoOut extends BaseDtoOut{
	/**
	 * 标示（进行判断 1基础信息服务 2市场活动 3约培详情 4视觉陈列  5卫生检查   ）
	 */
	public String informId;
	/**
	 * 回复内容Text
	 */
	public String text;
	/**
	 * 图片回复
	 */
	public List<JobRecordJournalLzdListImageDtoOut> jobRecordJournalLzdListImageDtoOutList=new ArrayList<>();
	

}
