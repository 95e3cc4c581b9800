package com.talvodor.pmall.dto;

/**
 * Latest news query. recipientUserType is 0=province manager, 1=tutor, 2=dealer, 3=store.
 */
public class LatestNewsDtoIn extends BaseDtoIn {

    /**
     * 消息类型
     */
    public Integer messageType;

    /**
     * 接收人用户类型  0=省经  1=美导  2=经销商 3=门店
     */
    public Integer recipientUserType;


}
