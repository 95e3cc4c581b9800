package com.talvodor.pmall.dto;

/**
 * 任务dto
 *
 */
public class JobRecordJournalProvinceGmViewDtoOut extends BaseDtoOut {
    public String name;//姓名
    public String phone;//电话号码
    public String areaName;//地域
    public String imag;//头像
    /**
     * Holds a count of groups as text, not a list.
     */
    public String teamList;//有几个小组
}
