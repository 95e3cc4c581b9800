package com.talvodor.pmall.dto;

/**
 * 任务dto
 *
 */
public class JobRecordProvinceTaskItemDtoOut extends BaseDtoOut {

    public String  companyId;           //公司id

    public String  companyName;         //公司名称

    public String followUpDate;         //反馈时间

    public String taskProgress;        //阶段

    /**
     * A String here, while followUpDay in JobRecordProvinceTaskDtoOut is an int.
     */
    public String followUpDay;         //跟进天数

    public String customLabel;          //自定义标签

    public String sysLabel;             //系统标签

    public String remarks;          //备注

    public String feedback;            //终端反馈

    public String journalNumber;        //日志单数

    public String tourNumber;           //巡检次数

    /**
     * isComplete and isFeedback are boxed, holding 0 or 1, and stay null when unset.
     */
    public Integer  isComplete;         //是否完成  0 无 1 有

    public Integer  isFeedback;         //是否反馈  0  无  1 有

    public String  name;                //人名

    /**
     * Defaults to "0", so items start unselected.
     */
    public String isSelected = "0";      //选择标记 0 表示没选中 1 表示选中

}
