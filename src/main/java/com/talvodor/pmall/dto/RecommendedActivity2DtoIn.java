/*
 * Request naming one activity by its numeric id.
 */
package com.talvodor.pmall.dto;

public class RecommendedActivity2DtoIn extends BaseDtoIn{

    /**
     * 活动id
     */
    public Long activity2ConsumerId;

}
