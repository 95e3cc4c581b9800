package com.talvodor.pmall.dto;

import java.io.Serializable;

/**
 * 参加会议活动会议室列表出参
 */
public class AttendJoinDtoOut implements Serializable {

    //db_12306_company  id
    public String id;
    //服务名称
    public String name;
    //(db_luqin_enroll)活动id
    public String activityId;

}
