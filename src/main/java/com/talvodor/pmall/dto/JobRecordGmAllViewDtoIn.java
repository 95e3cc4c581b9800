package com.talvodor.pmall.dto;

/**
 * 任务dto
 *
 */
public class JobRecordGmAllViewDtoIn extends PageDtoIn {
    public String roleType;//权限类型  1:md部长 2:gm总经理 3:cfo省经理 4:qtp区经理
    public Long sysUerId;//登录用户id
    /**
     * Defaults to "0", so a request without a type is treated as type 0.
     */
    public String type = "0";//类型
}
