/*
 * Total record count held as text, together with one page of list entries.
 */
package com.talvodor.pmall.dto;

/**
 * 任务dto
 *
 */
public class JobRecordLzdDtoOut extends BaseDtoOut {
    public String recordNum;//总数
    public PageDtoOut<JobRecordLzdListDtoOut> jobRecordLzdListDtoOutPageDtoOut = new PageDtoOut<JobRecordLzdListDtoOut>();//临重点
}
