package com.talvodor.pmall.dto;

/**
 * 任务dto
 *
 */
public class JobRecordLzdDtoIn extends PageDtoIn {
    /**
     * Codes 1 qtp to 4 md, the reverse of JobRecordChickDtoIn and JobRecordGmAllViewDtoIn.
     */
    public String roleType;//权限类型	1:qtp区经理 2:cfo省经理 3:gm总经理 4:md部长
    public Long sysUerId;//用户登录Id
}
