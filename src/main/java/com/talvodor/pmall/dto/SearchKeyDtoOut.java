/*
 * Response holding one search keyword string, null unless assigned.
 */
package com.talvodor.pmall.dto;

public class SearchKeyDtoOut extends BaseDtoOut {
    /**
     * 关键词
     */
    public String keyValue;

}
