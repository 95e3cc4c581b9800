package com.talvodor.pmall.dto;

/**
 * 订阅消息
 *
 */
public class HomeWalletMessageDtoOut extends BaseDtoOut {
    /**
     * All four fields are strings with no default, so unset ones stay null.
     */
    public String image;//图标
    public String title;//标题
    public String content;//内容
    public String url;//资讯连接
}
