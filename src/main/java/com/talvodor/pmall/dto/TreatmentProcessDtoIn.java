/*
 * Request for one processing action on a treatment, identified by companyId and treatmentId, with
 * cause text, a photo and an authorization id.
 */
package com.talvodor.pmall.dto;

public class TreatmentProcessDtoIn extends BaseDtoIn {

    public Long companyId;

    public Long treatmentId;

    //处理人 达人时：代理id（treatmentAuthorization 主键Id）代理时：用户id
    public Long personId; //处理人

    public Integer processType;  //处理类型（1.邀单、2.达人收入、3.转单、4.驳回、5.取消、6.服务确认、7.领单、8.终止）

    public String cause; //描述

    public String photo; //图片

    public Long authorizationId;
}
