package com.talvodor.pmall.dto;

import java.io.Serializable;

/**
 * Implements Serializable directly instead of extending BaseDtoOut, so every field added must
 * itself be serializable.
 */
public class ReservationConsumerMyReservationDtoOut implements Serializable {

    //预约id
    public Long reservationId;
    //订单号
    public String reservationNumber;
   //创建时间
   public String createDate;

    //预约状态：0-已预约
    //1-已到店
    //2-接待中
    //3-已服务
    //4-已取消
   //5-已拒绝
    public String reservationState;

    //门店名称（社会美体中心名）
    public String companyName;
    //到店时间
    public String arriveTime;
    //预约时间
    public String reservationDate;
    //预约项目
    public String treatmentItem;
    //留言
    public String remarks;

    //预约的项目
    public String treatmentName;

    public String reservationTime;
}
