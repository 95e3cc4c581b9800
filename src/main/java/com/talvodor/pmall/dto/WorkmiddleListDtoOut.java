/*
 * One entry of a task list with display extras: an image, a title, a colorChange marker, and a
 * flag and id for the task. It repeats the plan, time, rate, score, tier and price fields of the
 * other task outputs, along with danwei and datePercentPoint. The type field holds the group
 * status code listed on it. Two parallel button sets, first and two, each carry a name, a number,
 * a number type, a show flag and a button type. Every field is a String that starts null, so flags
 * and counts are held as text.
 */
package com.talvodor.pmall.dto;

public class WorkmiddleListDtoOut extends BaseDtoOut {
    /**
     * 图片
     */
    public String image;
    /**
     * 	 标题
     */
    public String title;
    /**
     * 	 变色
     */
    public String colorChange;
    /**
     * 	 任务类型
     */
    public String flag;
    /**
     * 	 任务id
     */
    public String id;
    /**
     * 金额单位
     */
    public String danwei;
    /**
     * 	计划
     */
    public String makespan;
    /**
     * 	 计划数目
     */
    public String planPrice;
    /**
     * 	 计划用时
     */
    public String allTime;
    /**
     * 	 剩余时间
     */
    public String remaining;
    /**
     * 	 超出用时
     */
    public String excessTime;
    /**
     * 	 时间达成率
     */
    public String datePercent;
    /**
     * 平均预期 基准数
     */
    public String estimateAverage;
    /**
     * 平均完好率
     */
    public String completionAverage;
    /**
     * 预估任务分数
     */
    public String estimateTask;
    /**
     * 完成任务分数
     */
    public String completeTask;
    /**
     * 超出完成任务分数
     */
    public String transcendCompleteTask;
    /**
     * 预估时间
     */
    public String estimateTime;
    /**
     * 上档数目
     */
    public String upfishishPrice;
    /**
     * 档位
     */
    public String finishNum;
    /**
     * 还差达成上档
     */
    public String finishPrice;
    /**
     * 预期已完成
     */
    public String estimatePrice;
    /**
     * 超出预期
     */
    public String transcendPrice;
    /**
     * 预估数量
     */
    public String finishDate;
    /**
     * 用时达成率
     */
    public String datePercentPoint;

    /**
     * 中间集团状态   1审核中，2执行中, 3 结束,4被拒绝，5审核不通过，6暂停 7即将生效  13被叫停  14 草稿 15已删除.......5没用
     */
    public String type;
    /**
     * 中间集团按钮名称1
     */
    public String firstButtonName;
    /**
     * 中间集团按钮名称2
     */
    public String twoButtonName;
    /**
     * 中间集团按钮数数字1
     */
    public String firstButtonNum;
    /**
     * 中间集团按钮数数字2
     */
    public String twoButtonNum;
    /**
     * 中间集团按钮数数字1类型11(前端写死)
     */
    public String firstButtonNumType;
    /**
     * 中间集团按钮数数字22类型22(前端写死)
     */
    public String twoButtonNumType;
    /**
     * 是否展示按钮1
     */
    public String firstButtonShow;
    /**
     * 是否展示按钮2
     */
    public String twoButtonShow;
    /**
     * 中间集团按钮1类型11(前端写死)
     */
    public String firstButtonType;
    /**
     * 中间集团按钮22类型22(前端写死)
     */
    public String twoButtonType;
}
