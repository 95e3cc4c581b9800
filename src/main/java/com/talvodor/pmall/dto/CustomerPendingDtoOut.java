package com.talvodor.pmall.dto;

/**
 * One pending consumption record. Every field, arrears included, is a String.
 */
public class CustomerPendingDtoOut extends BaseDtoOut {
    /**主键id*/
    public String id;
    /**创建时间*/
    public String createDate;
    /**编号*/
    public String sn;
    /**消费流水的类型*/
    public String flag;
    /**道具名字*/
    public String receiptName;
    /**道具类型*/
    public String receiptType;
    /**欠款*/
    public String arrears;
}
