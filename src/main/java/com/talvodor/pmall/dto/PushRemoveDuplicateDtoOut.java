/*
 * Response holding a source list and a user list, reusing the types MsmSendClientSourceDtoOut and
 * PushNotificationUserDtoIn.
 */
package com.talvodor.pmall.dto;

import java.util.ArrayList;
import java.util.List;

public class PushRemoveDuplicateDtoOut extends BaseDtoOut {
    /**
     * 数据来源
     */
    public List<MsmSendClientSourceDtoOut> sources;
    /**
     * 用户列表
     */
    public List<PushNotificationUserDtoIn> users;

    /**
     * Both lists start empty rather than null.
     */
    public PushRemoveDuplicateDtoOut() {
        this.sources = new ArrayList<>();
        this.users = new ArrayList<>();
    }
}
