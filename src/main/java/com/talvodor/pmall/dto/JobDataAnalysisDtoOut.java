/*
 * Performance summary with the ranking, year total and month total as text, plus a breakdown list.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务dto
 *
 */
public class JobDataAnalysisDtoOut extends BaseDtoOut {
    public String limit;//排行
    public String yearNum;//本年业绩
    /**
     * Starts empty, so breakdown rows can be appended directly.
     */
    public List<JobDataAnalysisListDtoOut> jobDataAnalysisListDtoOuts = new ArrayList<JobDataAnalysisListDtoOut>();
    public String monthNum;//本月业绩
}
