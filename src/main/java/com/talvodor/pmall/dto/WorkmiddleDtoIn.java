package com.talvodor.pmall.dto;

/**
 * Paged request. taskType, upTaskId and upTaskType are plain Strings without validation, so any of
 * them can arrive null.
 */
public class WorkmiddleDtoIn extends PageDtoIn {
    /*
            *  通过主页面跳转会有taskType传过来
	* 客户经理覆盖任务种类：furk_coverage【覆盖】 work_continued【持续更新】
		专员组子覆盖任务：furk_coverage_son【覆盖】 fork_continued_son【持续更新】 fork_gather_son_【汇总方案】
		客户经理覆盖清单详情：fork_continued_detail 持续更新专用
	    封顶方案清单：cvrge_kill_son【封顶】   fixed_price_coverage_son【固定】
    */
    public String taskType;
    /*
     任务id
    */
    public String workId;
    /*
     任务标题id (泳道传过来的)
    */
    public String upTaskId;
    /*
     任务标型(泳道传过来的)
    */
    public String upTaskType;
    /*
     客户经理id
    */
    public String roleFlag;
    /*
     客专员id
    */
    public String userId;
}
