/*
 * Paged query for tour records filtered by quarter and month strings.
 */
package com.talvodor.pmall.dto;

public class JobRecordTourDtoIn extends PageDtoIn {

    /**
     * 季度
     */
    public String quarter;

    /**
     * 月份
     */
    public String month;

}
