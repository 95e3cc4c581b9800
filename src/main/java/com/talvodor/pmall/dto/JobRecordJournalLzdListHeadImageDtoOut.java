/*
 * One avatar in a group, with a flag string beside it.
 */
package com.talvodor.pmall.dto;

/**
 * 任务dto
 *
 */
public class JobRecordJournalLzdListHeadImageDtoOut extends BaseDtoOut {
    public String image;
    public String flag;
}
