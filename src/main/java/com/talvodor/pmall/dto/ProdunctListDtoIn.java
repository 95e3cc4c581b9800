/*
 * Request carrying a classification id as a string, not a number.
 */
package com.talvodor.pmall.dto;

public class ProdunctListDtoIn extends BaseDtoIn {
    //分类id
    public String classifyId;
}
