/*
 * Completion percentage held as text, with a list of rows for each period.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务dto
 *
 */
public class JobDatePerformanceDtoOut extends BaseDtoOut {
    public String num;//百分比
    /**
     * Starts empty, so rows can be appended directly.
     */
    public List<JobDatePerformanceListDtoOut> jobDatePerformanceListDtoOuts = new ArrayList<JobDatePerformanceListDtoOut>();
}
