/*
 * Request identifying one consumer activity by its Long id to share.
 */
package com.talvodor.pmall.dto;

public class Activity2ConsumerShareDtoIn extends BaseDtoIn {
    public Long activityConsumerId;
}
