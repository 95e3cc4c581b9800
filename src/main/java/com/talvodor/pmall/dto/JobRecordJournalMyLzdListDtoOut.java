package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务dto
 *
 */
public class JobRecordJournalMyLzdListDtoOut extends BaseDtoOut {
    public String riqi;//日期
    public String shijian;//时间
    public String workName;//工作内容标题
    /**
     * Starts as an empty list, never null unless reassigned.
     */
    public List<JobRecordJournalLzdListImageDtoOut> jobRecordJournalLzdListImageDtoOutList = new ArrayList<JobRecordJournalLzdListImageDtoOut>();//我的工作日志图片
    public String text;//我的工作日志标题
    public String textImag;//我的工作日志标题前面图片
    /**
     * Text "1" for minister, "2" for province manager; "3" is listed for duty-manager content.
     */
    public String flag;//是否是部长确认的内容 部长 1  省经理2  后期 添加 值班经理内容标签 3

    public String time;
}
