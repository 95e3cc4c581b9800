package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务dto
 *
 */
public class JobRecordLzdListDtoOut extends BaseDtoOut {
    public String jobRecordId;//工作日志Id
    public String sysUserId;//经纪人id
    public String name;//人名
    /**
     * Text "0" means unread and "1" means read.
     */
    public String flag;//0:未读 1:已读
    public String mothDay;//月日
    public String hourTime;//时分
    public String workText;//工作内容
    /**
     * Uses the same 0/1 colour codes as JobRecordJournalMyWorkLzdListDtoOut.type.
     */
    public String type;//类型  0:颜色篮  1:黄色
    public String playNum;//元素数量
    public String text;//部分元素的总和
    public String companyId;
    public String roleyType;

    /**
     * Starts empty, never null unless reassigned.
     */
    public List<JobRecordLzdLevelDtoOut> jobRecordLzdLevelDtoOuts = new ArrayList<JobRecordLzdLevelDtoOut>();//各部长
}
