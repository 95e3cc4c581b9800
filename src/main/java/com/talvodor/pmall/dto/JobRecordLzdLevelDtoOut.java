package com.talvodor.pmall.dto;

/**
 * 任务dto
 *
 */
public class JobRecordLzdLevelDtoOut extends BaseDtoOut {
    /**
     * All three fields are strings and stay null until set.
     */
    public String id;//Gid
    public String flag;//标志
    public String levelName;//名称
}
