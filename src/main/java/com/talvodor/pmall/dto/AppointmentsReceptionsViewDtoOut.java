package com.talvodor.pmall.dto;

//查询详情信息dto
public class AppointmentsReceptionsViewDtoOut extends BaseDtoOut {
}
