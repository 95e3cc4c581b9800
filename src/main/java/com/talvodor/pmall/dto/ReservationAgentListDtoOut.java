/*
 * One row of the proxy-reservation management list, mixing camelCase fields with snake_case fields
 * such as reservation_state and treatment_id; code that fills or reads this row must use the exact
 * spelling of each field.
 */
package com.talvodor.pmall.dto;

/**
 * 代预约管理列表出参
 */
public class ReservationAgentListDtoOut extends BaseDtoOut {

    /**
     * 该表的主键
     */
    public Long id;
    //预约时间
    public String reservationDate;
    //公司名
    public String companyName;
    //效果项目名称
    public String treatmentName;
    //备注
    public String remarks;
    //到店时间
    public String arriveTime;
    //发型师名
    public String technicianName;

    //预约时间
    public String reservation_time;

    //1,点赞专用
    public Integer person_id;

    public String person_phone;
    public String person_name;
    public String dianzhang;

    public String start_role;

    //授权中心
    public Integer company_id;
    public String createDate;
    public String reservation_state;
    public String reservation_number;
    public String technician_id;
    public String treatment_item;
    /**
     * A numeric id, unlike technician_id, which is held as a string.
     */
    public Integer treatment_id;
}
