/*
 * MD journal view: the user's profile plus one page of their own journal entries.
 */
package com.talvodor.pmall.dto;

/**
 * 任务dto
 *
 */
public class JobRecordJournalMdAllViewDtoOut extends BaseDtoOut {
    public JobRecordJournalProvinceMdViewDtoOut jobRecordJournalProvinceMdViewDtoOut = new JobRecordJournalProvinceMdViewDtoOut();//登录用户基本信息
    /**
     * Both members are created eagerly, so neither is null by default.
     */
    public PageDtoOut<JobRecordJournalMyLzdListDtoOut> jobRecordJournalMyLzdListDtoOutPageDtoOut = new PageDtoOut<JobRecordJournalMyLzdListDtoOut>(); //我的工作日志
}
