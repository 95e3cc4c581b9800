package com.talvodor.pmall.dto;

/**
 * 任务dto
 *
 */
public class JobRecordChickDtoIn extends BaseDtoIn {
    /**
     * Codes 1 md, 2 gm, 3 cfo, 4 qtp. JobRecordLzdDtoIn uses the reverse order.
     */
    public String roleType;//权限类型  1:md部长 2:gm总经理 3:cfo省经理 4:qtp区经理
    public Long sysUserId;//登录用户id
}
