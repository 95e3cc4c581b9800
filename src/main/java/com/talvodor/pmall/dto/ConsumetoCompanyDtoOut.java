/*
 * Result of a beauty-card consumption, holding single-item and single-use consumption outputs;
 * each list starts empty, not null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class ConsumetoCompanyDtoOut extends BaseDtoOut {
	
	/**
	 * 单项消耗集合
	 */
	public List<ConsumeProductDtoOut> consumeProductDtoOuts=new ArrayList<>();
	/*
	 * 单次消耗实体类
	 */
	public List<ConsumeOnceDtoOut> consumeOnceDtoOuts=new ArrayList<>();
	
	
}
