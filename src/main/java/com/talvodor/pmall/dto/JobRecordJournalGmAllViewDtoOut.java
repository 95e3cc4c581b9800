/*
 * GM journal view with the user profile and the navigation list, both created eagerly so neither
 * starts null.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务dto
 *
 */
public class JobRecordJournalGmAllViewDtoOut extends BaseDtoOut {
    public JobRecordJournalProvinceGmViewDtoOut jobRecordJournalProvinceGmViewDtoOut = new JobRecordJournalProvinceGmViewDtoOut();
    /**
     * Unlike JobRecordGmAllViewDtoOut, this view has no paged log.
     */
    public List<JobRecordJournalViewNavigationDtoOut> jobRecordJournalViewNavigationDtoOuts = new ArrayList<JobRecordJournalViewNavigationDtoOut>();
}
