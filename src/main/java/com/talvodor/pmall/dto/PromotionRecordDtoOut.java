/*
 * Record row whose date, id, operator name and parameter are all strings.
 */
package com.talvodor.pmall.dto;

public class PromotionRecordDtoOut extends BaseDtoOut {
        //新建日期
    	public String createDate;
        //编号
    	public String id;
        //操作人名称
    	public String operatorPersonName;
        //参数
    	public String parameter1;
}
