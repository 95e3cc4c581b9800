/*
 * GM workbench view that combines the user's profile, a navigation list and one page of work-log
 * entries.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务dto
 *
 */
public class JobRecordGmAllViewDtoOut extends BaseDtoOut {
    /**
     * All three members are created eagerly, so an unfilled response carries empty objects instead
     * of nulls.
     */
    public JobRecordJournalProvinceGmViewDtoOut jobRecordJournalProvinceGmViewDtoOut = new JobRecordJournalProvinceGmViewDtoOut();//登录用户基本信息
    public List<JobRecordJournalViewNavigationDtoOut> jobRecordJournalViewNavigationDtoOuts = new ArrayList<JobRecordJournalViewNavigationDtoOut>();//导航
    public PageDtoOut<JobRecordJournalMyWorkLzdListDtoOut> jobRecordJournalMyWorkLzdListDtoOutPageDtoOut = new PageDtoOut<JobRecordJournalMyWorkLzdListDtoOut>(); //工作台日志
}
