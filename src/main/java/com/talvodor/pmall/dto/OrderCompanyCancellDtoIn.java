/*
 * Request holding only a single Long id.
 */
package com.talvodor.pmall.dto;

/**
 * 订单管理取消订单
 */
public class OrderCompanyCancellDtoIn extends BaseDtoIn {
    public Long id;
}
