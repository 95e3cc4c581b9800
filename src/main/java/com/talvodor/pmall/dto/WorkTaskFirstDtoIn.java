/*
 * Input naming a task id, a roleFlag and a user id, all as Strings.
 */
package com.talvodor.pmall.dto;

public class WorkTaskFirstDtoIn extends BaseDtoIn {
    /*
     * 业务stel数据库中的任务id
     */
    public String workId;
    /*
     *  客户经理id
     */
     public String roleFlag;
    /*
     *  专员id
     */
    public String userId;
}
