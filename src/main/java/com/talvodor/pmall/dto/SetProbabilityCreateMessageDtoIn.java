/*
 * Request carrying only the id of a win-probability record.
 */
package com.talvodor.pmall.dto;

public class SetProbabilityCreateMessageDtoIn extends BaseDtoIn{
    /**
     * 中奖几率id
     */
    public Long id;
}
