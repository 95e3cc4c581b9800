package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

/**
 * dayFlag and accomplishWay default to 0, meaning no, and type defaults to 0, which is none of
 * 1-5. The tail list is pre-created, so it is never null unless reassigned.
 */
public class AppointmentsReceptionPageDtoOut extends BaseDtoOut {

    /**
     * 接待ID
     */
    public Long id;

    /**
     * 当前时间为今天和过去  1：是 0：否
     */
    public int dayFlag = 0;
    /**
     * 用户名
     */
    public String customerName;

    /**
     * 用户电话
     */
    public String customerPhone;

    /**
     * 预约到达时间
     */
    public String appointmentsArriveTimeString;

    /**
     * 接待人名字
     */
    public String receptionPersonName;

    /**
     * 实际到达时间
     */
    public String practicalArriveTimeString;

    /**
     * 结束时间
     */
    public String endDateString;


    public Long customerId;

    public Long companyId;

    /**
     * 驳回原因
     */
    public String cancelCause;

    /**
     * 驳回时间
     */
    public String cancelDateString;

    /**
     * 类型（1：待接待【次日以前的】 2:待接待【当日】 3：待跟踪 4：已结束 5：被驳回）
     */
    public int type;

    /**
     * 完成方式 1 到店购买 2 电话成交 0 否
     */
    public int accomplishWay;

    /**
     * 列表用户数据
     */
    public List<AppointmentsReceptionTailedDtoOut> appointmentsReceptionTailedDtoOutList = new ArrayList<>();

}
