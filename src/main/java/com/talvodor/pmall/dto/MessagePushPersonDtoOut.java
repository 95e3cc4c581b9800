package com.talvodor.pmall.dto;

import java.io.Serializable;

/**
 * 美容院已购买人员列表展示
 *
 */
public class MessagePushPersonDtoOut implements Serializable{

    /**
     * 人员姓名
     */
    public String name;

    /**
     * 电话
     */
    public String phone;

    /**
     * 公司名称
     */
    public String companyName;

    /**
     * 销售顾客
     */
	public String headConsumer;
}
