package com.talvodor.pmall.dto;

/**
 * comeCompanyDate is a string; the ids are Long and may be null.
 */
public class ReservationSaveDtoIn extends BaseDtoIn {

    //到店时间
    public String comeCompanyDate;

    //公司id
    public Long companyId;

    //客户名称
    public String personName;
    //联系方式
    public String phone;
    //备注
    public String remarks;
    //效果项目表id
    public Long treatmentId;

    //技术人员表id
    public Long technicianId;//发型师id
}
