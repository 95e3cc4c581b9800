/*
 * Enrollment flag plus a room list. The list is not initialized and stays null until assigned.
 */
package com.talvodor.pmall.dto;

import java.util.List;

/**
 * 参加会议活动会议室出参
 */
public class AttendJoinListDtoOut extends BaseDtoOut{

    //是否可以报名0可以
    public String flag;
    public List<AttendJoinDtoOut> list;

}
