package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class SpIdentityInformationTaskDtoOut extends BaseDtoOut{

    public int type = 1;//任务启用  1：启用  2：停启用
    public int taskState = 0;//任务状态  0：未开启  1：开启
    public int grossTaskPercent = 0;//进度
    public String firstDay;//第一天
    public String endDay;//最后一天
    public Long taskId;
    /**
     * This placeholder text is returned as is if nothing overwrites it.
     */
    public String grossTask = "暂无数据";//总任务
    public String grossTaskLimit;//总任务  完成/未完成
    public String title;
    public String residueGrossTask;//还剩xxxx
    /**
     * Starts as an empty list, never null by default.
     */
    public  List<SpIdentityInformationTaskItemDtoOut> items = new ArrayList<>();

}
