/*
 * Input for a count query: an id, a function code and a person id.
 */
package com.talvodor.pmall.dto;

//统计数量 入参
public class StatisticalQuantityDtoIn extends BaseDtoIn{
    public Long primary1Id;
    public String functionCode;
    public Long personId;
}
