/*
 * Input for a reception action looked up by appointment code, carrying the company, the operator
 * ID and the operator nickname.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class AppointmentsReceptionBySnDtoIn extends BaseDtoIn {
    @NotNull(message = "companyId不能为空")
    public Long companyId;
    @NotNull(message = "操作人Id不能为空")/** 接待人ID */
    public Long personId;
    @NotNull(message = "操作人昵称不能为空")/** 微信昵称（管家：如果是个人，自己的昵称，如果是门店，门店经理的昵称） */
    public String personName;
    /** 预约单唯一码 */
    public String appointmentsCode;
    /** type为2时候，微信截取随机一维码 */
    public String twoCode;

}
