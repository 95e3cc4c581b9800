package com.talvodor.pmall.dto;

/**
 * 任务dto
 *
 */
public class JobRecordJournalProvinceMdViewDtoOut extends BaseDtoOut {
    public String name;//姓名
    public String phone;//电话号码
    public String areaName;//地域
    public String imag;//头像
    /**
     * Same fields as the GM view, with the GM's name in place of a team count.
     */
    public String GmName;//GM名字
}
