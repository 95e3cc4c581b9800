package com.talvodor.pmall.dto;

import java.util.List;

/**
 * Description
 */
public class FistActivityListAllDtoOut extends BaseDtoOut{
	/** 首次活动列表List */
	public List<FistActivityListDtoOut> fistActivityListDtoOuts;
	/** 首次活动列表显示按钮（Localapplication）3表示刷新图片 */
	public String showFlag;
}
