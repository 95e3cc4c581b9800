/*
 * A single journal image address, used as the element type of several image lists.
 */
package com.talvodor.pmall.dto;

/**
 * 任务dto
 *
 */
public class JobRecordJournalLzdListImageDtoOut extends BaseDtoOut {
   public String imag;//md日志图片
}
