/*
 * Detail of one inbox entry: the author, title, text and time, plus three nested lists.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务dto
 *
 */
public class JobRecordLzdProdDtoOut extends BaseDtoOut {
    public String jobRecordId;//收件箱id
    public String name;//姓名
    public String imag;//头像
    public String workName;//工作事宜标题
    public String text;//文本内容
    public String time;//时间

    /**
     * Head images, replies and content images each start as empty lists.
     */
    public List<JobRecordJournalLzdListHeadImageDtoOut> jobRecordJournalLzdListHeadImageDtoOuts = new ArrayList<JobRecordJournalLzdListHeadImageDtoOut>();//头像组
    /**
     * Each reply element holds its own image list as well.
     */
    public List<JobRecordLzdProdtoBackDtoOut> jobRecordLzdProdtoBackDtoOuts = new ArrayList<JobRecordLzdProdtoBackDtoOut>();//回复
    public List<JobRecordJournalLzdListImageDtoOut> jobRecordJournalLzdListImageDtoOutList = new ArrayList<JobRecordJournalLzdListImageDtoOut>();//文本内容图片组
}
