/*
 * One reply to an entry: the author name, avatar, time and text.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务dto
 *
 */
public class JobRecordLzdProdtoBackDtoOut extends BaseDtoOut {
    public String name;//姓名
    public String image;//头像
    public String time;//回复事宜时间
    public String text;//回复文本内容
    /**
     * The reply's own image list, which starts empty so images can be appended directly.
     */
    public List<JobRecordJournalLzdListImageDtoOut> jobRecordJournalLzdListImageDtoOutList = new ArrayList<JobRecordJournalLzdListImageDtoOut>();//文本内容图片组
}
