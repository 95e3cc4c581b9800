package com.talvodor.pmall.dto;

/**
 * 发型师接口返回类
 */
public class ReservationHairdDtoOut extends BaseDtoOut {


    /**
     * 发型师名称
     */
    public String technicianName;
    /**
     * 发型师id
     */
    public String technicianid;

}
