/*
 * Request carrying a person id and a shop id, both as strings.
 */
package com.talvodor.pmall.dto;

public class RecommendDtoIn extends BaseDtoIn{
    /**
     * 用户id
     */
    public String personId;

    public String shopId;
}
