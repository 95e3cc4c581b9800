package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * type is a primitive int, so an unsent type is 0, which is outside the listed 1-5.
 */
public class AppointmentsReceptionPageDtoIn extends PageDtoIn {

    @NotNull(message = "商店ID不能为空")/** 商店ID */
    public Long companyId;

    /** 接待人ID */
    public Long personId;

    /** 类型（1：待接待【次日以前的】 2:待接待【当日】 3：待跟踪 4：已结束 5：被驳回） */
    public int type;

    /** 接待人或者客户电话或者客户名字 */
    public String nameOrPhone;


}
