package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务dto
 *
 */
public class JobRecordJournalMyWorkLzdListDtoOut extends BaseDtoOut {
    public String mothDay;//月日
    public String hourTime;//时分
    public String workText;//工作内容
    /**
     * Text "0" for blue and "1" for yellow, the same codes as JobRecordLzdListDtoOut.type.
     */
    public String type;//类型  0 蓝色 1 黄色
    public String text;//部分元素的总和
    public String playNum;//元素数量

    /**
     * Starts empty, never null unless reassigned.
     */
    public List<JobRecordLzdLevelDtoOut> jobRecordLzdLevelDtoOuts = new ArrayList<JobRecordLzdLevelDtoOut>();//各部长
}
