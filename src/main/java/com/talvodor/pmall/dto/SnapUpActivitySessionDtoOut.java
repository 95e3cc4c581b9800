/*
 * Session row: content, shijian, startDate, an id, and an int type defaulting to 0.
 */
package com.talvodor.pmall.dto;

public class SnapUpActivitySessionDtoOut extends BaseDtoOut {

    public String content;

    public String shijian;

    public int type = 0;

    public Long id;

    public String startDate;
}
