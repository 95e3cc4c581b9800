/*
 * Paged input for listing receptions for one person, with a search type.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class AppointmentsReceptionsDtoIn extends PageDtoIn {

    @NotNull(message = "personId不能为空")/** 登录用户ID */
    public Long personId;

    /**
     * searchType is a primitive int, so a value omitted from the request reads as 0.
     */
    @NotNull(message = "type")/** type（1 从管家/门店端登入 ，2 从分销页面的在线预约点进去,3 进入预约二维码扫描接待页面） */
    public int searchType = 0;

}
