/*
 * Paged filter for the proxy-reservation list by order number, customer name or phone, plus an
 * order date, a screen string and a role id.
 */
package com.talvodor.pmall.dto;

/**
 * 代预约管理入参
 */
public class ReservationAgentListDtoIn extends PageDtoIn {

    //订单号
    public String reservationNumber;

    //客户姓名
    public String customerName;

    //客户电话
    public String phone;

    public String orderDate;

    public String screen;

    public Long roleId;
}
