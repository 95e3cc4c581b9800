package com.talvodor.pmall.dto;

/**
 * 确认下单接口出参
 */
public class ReservationConfirmDtoOut extends BaseDtoOut {
}
