/*
 * Progress grouped by period, held as one list of quarter items and one of month items.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务dto
 *
 */
public class JobRecordLzdTimeDtoOut extends BaseDtoOut {
    public List<JobRecordLzdJiDuDtoOut> jobRecordLzdJiDuDtoOuts = new ArrayList<JobRecordLzdJiDuDtoOut>();//季度
    /**
     * Both lists start empty, and their element types carry the same five fields.
     */
    public List<JobRecordLzdYueFenDtoOut> jobRecordLzdYueFenDtoOuts = new ArrayList<JobRecordLzdYueFenDtoOut>();//月
}
