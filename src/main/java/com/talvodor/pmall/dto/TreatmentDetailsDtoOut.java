/*
 * Treatment detail record whose state lives in private fields reached through getter and setter
 * pairs, unlike the public-field DTOs around it. Each of the eight fields has one plain getter and
 * one plain setter, with no checks or conversion in between. The accessors for treatmentId and
 * treatmentProcessId come before the field declarations, which Java allows. createDate is held as
 * a String, so any date formatting happens before the setter is called. The class extends no base
 * type.
 */
package com.talvodor.pmall.dto;

/**
 * @Description: 疗程详情
 */
public class TreatmentDetailsDtoOut {

    public Long getTreatmentId() {
        return treatmentId;
    }

    public void setTreatmentId(Long treatmentId) {
        this.treatmentId = treatmentId;
    }

    public Long getTreatmentProcessId() {
        return treatmentProcessId;
    }

    public void setTreatmentProcessId(Long treatmentProcessId) {
        this.treatmentProcessId = treatmentProcessId;
    }

    //疗程id
    private Long treatmentId;
    //疗程权限id
    private Long treatmentProcessId;
    //名称
    private String companyName;
    //顾问
    private Long beauticianId;
    //头像
    private String photo;
    //处理类型（1.邀单、2.达人收入、3.转单、4.驳回、5.取消、6.服务确认、7.领单、8.终止）
    private Integer processType;
    //创建时间
    private String createDate;
    //疗程名称
    private String treatmentName;

    public String getCompanyName() {
        return companyName;
    }

    public void setCompanyName(String companyName) {
        this.companyName = companyName;
    }

    public String getPhoto() {
        return photo;
    }

    public void setPhoto(String photo) {
        this.photo = photo;
    }

    /**
     * Returns the boxed code as stored, so a type that was never set comes back null.
     */
    public Integer getProcessType() {
        return processType;
    }

    public void setProcessType(Integer processType) {
        this.processType = processType;
    }

    public String getCreateDate() {
        return createDate;
    }

    public void setCreateDate(String createDate) {
        this.createDate = createDate;
    }

    public String getTreatmentName() {
        return treatmentName;
    }

    public void setTreatmentName(String treatmentName) {
        this.treatmentName = treatmentName;
    }

    /**
     * beauticianId is a numeric id, not a name, so callers look up the name separately.
     */
    public Long getBeauticianId() {
        return beauticianId;
    }

    public void setBeauticianId(Long beauticianId) {
        this.beauticianId = beauticianId;
    }

}
