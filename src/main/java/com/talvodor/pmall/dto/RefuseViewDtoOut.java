/*
 * Response for viewing a refused reservation: who refused it, when and why, the reservation
 * number, the customer's message and the current state, all as strings.
 */
package com.talvodor.pmall.dto;

public class RefuseViewDtoOut extends BaseDtoOut {

    /**
     * 拒绝人名字
     */
    public String refuseName;

    /**
     * 拒绝时间
     */
    public String refuseTime;

    /**
     * 拒绝原因备注
     */
    public String refuseContent;

    /**
     * 预约编号
     */
    public String reservationNumber;

    /**
     * 留言
     */
    public String cancelRemarks;

    /**
     * 现状
     */
    public String reservationState;
}
