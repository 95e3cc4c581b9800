/*
 * Serializable header block for the activity detail, with id, name, time text and slogan.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class Activity2CompanyViewFirstDtoOut implements Serializable{
    public String id;
    // 活动名称
    public String name;
    // 活动开始时间
    public String activityTime;
    // 活动描述（slogan）
    public String intro;
}
