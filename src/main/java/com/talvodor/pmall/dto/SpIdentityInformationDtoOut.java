/*
 * Monthly task summary for one participant: a participation flag defaulting to 1, image, id and
 * name, and gross task text defaulting to a no-data message. Percentages and counts default to 0;
 * ranking, per-day data, end text and a task list follow, and both lists start empty.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class SpIdentityInformationDtoOut extends BaseDtoOut {

    /**
     * 是否参与活动
     */
    public int participation = 1;

    /**
     * 图片1
     */
    public String image;

    public Long id;

    /**
     * 名称
     */
    public String name;

    /**
     * 总任务
     */
    public String grossTask = "暂无数据";

    /**
     * 总任务完成率
     */
    public int grossTaskPercent = 0;

    /**
     * 排名
     */
    public String ranking;

    /**
     * 今日完成任务
     */
    public int currentTasksNumber = 0;

    /**
     * 数据
     */
    public List<String> dayData = new ArrayList<>();

    public String monthStr;

    /**
     * 结束
     */
    public String endTask;

    /**
     * 任务列表
     */
    public List<SpIdentityInformationTaskDtoOut> taskDtoOuts = new ArrayList<>();
}
