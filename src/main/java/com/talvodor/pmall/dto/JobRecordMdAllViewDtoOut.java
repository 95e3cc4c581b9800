/*
 * MD workbench view with the user profile, the navigation list and one page of work-log entries,
 * each created eagerly.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务dto
 *
 */
public class JobRecordMdAllViewDtoOut extends BaseDtoOut {
    /**
     * Its profile type holds a GM name where the GM view's profile type holds a team count.
     */
    public JobRecordJournalProvinceMdViewDtoOut jobRecordJournalProvinceMdViewDtoOut = new JobRecordJournalProvinceMdViewDtoOut();//登录用户基本信息
    public List<JobRecordJournalViewNavigationDtoOut> jobRecordJournalViewNavigationDtoOuts = new ArrayList<JobRecordJournalViewNavigationDtoOut>();//导航
    public PageDtoOut<JobRecordJournalMyWorkLzdListDtoOut> jobRecordJournalMyWorkLzdListDtoOutPageDtoOut = new PageDtoOut<JobRecordJournalMyWorkLzdListDtoOut>(); //工作台日志
}
