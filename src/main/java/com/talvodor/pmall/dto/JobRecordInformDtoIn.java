/*
 * Paged notice query filtered by month and quarter strings.
 */
package com.talvodor.pmall.dto;

/**
 * 通知dto
 *
 */
public class JobRecordInformDtoIn extends PageDtoIn {
    public String month;//已填写本月日志的地区
    public String quarter;//已填写本季度日志的地区
}
