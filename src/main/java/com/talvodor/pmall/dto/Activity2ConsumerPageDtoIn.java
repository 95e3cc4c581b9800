package com.talvodor.pmall.dto;

/**
 * Paged request; activity2Flag and city are both plain strings.
 */
public class Activity2ConsumerPageDtoIn extends PageDtoIn {
    /**
     * "消费者活动
     * 1";"消费者活动
     * 2";"消费者活动
     * 3";"消费者活动
     * 　1-3";" 1-热门"
     */
    public String activity2Flag;

    /**
     * 城市
     */
    public String city;

}
