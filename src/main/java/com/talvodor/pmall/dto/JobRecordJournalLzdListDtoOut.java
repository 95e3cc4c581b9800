/*
 * One journal entry in a list, with the author details, text and work title held as strings.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * 任务dto
 *
 */
public class JobRecordJournalLzdListDtoOut extends BaseDtoOut {
    public String informId;//通知id
    public String name;//md名字
    public String id;//ids
    public String image;//md头像
    public String time;//标题
    public String text;//md留得内容
    public String workName;//工作内容标题
    public String textImag;//工作内容标题头像
    public String sysUserId;
    public String flag;
    public String userReceiveType;

    /**
     * Content images and the head-image group are each kept in their own list, and both lists
     * start empty.
     */
    public List<JobRecordJournalLzdListImageDtoOut> jobRecordJournalLzdListImageDtoOutList = new ArrayList<JobRecordJournalLzdListImageDtoOut >();//工作内容图片
    /**
     * Each head-image element pairs an image string with its own flag string.
     */
    public List<JobRecordJournalLzdListHeadImageDtoOut> headImage = new ArrayList<JobRecordJournalLzdListHeadImageDtoOut>();//头像组
}
