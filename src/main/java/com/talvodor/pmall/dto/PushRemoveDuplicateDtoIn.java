/*
 * Request for one shop that carries client sources and user entries; its output counterpart holds
 * the same two lists.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

import javax.validation.constraints.NotNull;

public class PushRemoveDuplicateDtoIn extends BaseDtoIn {
    /**
     * 店铺Id
     */
    @NotNull(message = "店铺Id不能为空！")
    public Long companyId;
    /**
     * 数据来源
     */
    public List<MsmSendClientSourceDtoOut> sources;
    /**
     * 用户列表
     */
    public List<PushNotificationUserDtoIn> users;

    /**
     * Both lists start empty, so code that iterates them meets no null unless one is set to null
     * explicitly.
     */
    public PushRemoveDuplicateDtoIn() {
        this.sources = new ArrayList<>();
        this.users = new ArrayList<>();
    }
}
