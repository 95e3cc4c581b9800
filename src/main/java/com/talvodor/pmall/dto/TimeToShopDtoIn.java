package com.talvodor.pmall.dto;

/**
 * 到店时间的bean
 */
public class TimeToShopDtoIn {
    //1 用id传时间,2用字符串传时间
    public String reservationDate;
    //2   1用id传时间，2用字符串传时间
    public String reservationTime;

}
