package com.talvodor.pmall.dto;

/**
 * companyState starts at 1, marking a failed record until it is set to 0, and type starts at 1,
 * meaning scan. A response that never sets them reports those values.
 */
public class AppointmentsReceptionsDtoOut extends BaseDtoOut {
    /**
     * 预约单id 编号
     */
    public Long id;

    /**
     * 预约单唯一码
     */
    public String appointmentsCode;

    /**
     * 店名
     */
    public String companyName;

    /**
     * 是否是失败的  0：否  1：是
     */
    public int companyState = 1;

    /**
     * 公司地址
     */
    public String companyAddr;

    /**
     * 公司电话
     */
    public String companyPhone;

    /** 接待人名称 */
    public String receptionPersonName;

    /**
     * 预约到达时间
     */
    public String appointmentsArriveTimeString;

    /**
     * 实际到达时间
     */
    public String practicalArriveTimeString;

    /**
     * 被驳回时间
     */
    public String cancelDateString;

    /**
     * 用户扫码之后的返回值
     */
    public String myCodeMessage;

    /**
     * 经营地址经度
     */
    public String longitude;

    /**
     * 经营地址纬度
     */
    public String latitude;

    /**
     * 公司id
     */
    public Long companyId;

    /**
     * 接待码码
     */
    public String myCode;

    /**
     * 类型（0：有电话  1：扫码  2：二维码）
     */
    public int type = 1;

}
