/*
 * Input naming one consumer activity gift by its numeric Long ID.
 */
package com.talvodor.pmall.dto;

public class ActivityUrlDtoIn extends BaseDtoIn {
    /** 消费者送出的活动(送的礼品个人)ID */
    public Long activityGiftId;
}
