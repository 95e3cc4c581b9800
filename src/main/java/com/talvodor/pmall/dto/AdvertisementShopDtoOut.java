package com.talvodor.pmall.dto;

import java.io.Serializable;

/**
 * Same fields as AdvertisementDtoOut without code and showType, but descText has no default here,
 * so it stays null unless set.
 */
public class AdvertisementShopDtoOut implements Serializable {
    //公司ID（外部接口暂不使用）
    public Long id;
    /**
     * PC端链接图片
     * 服务端返回图片 url
     */
    public String url;
    /**
     * WAP端图片
     * 服务端返回图片 Url
     */
    public String wapCode;

    /**
     * 板块名称文字
     */
    public String name;
    /*
     文字描述 */
    public String intro;
    //消费者分享二维码的URL(服务器返回完整的链接地址, APP 不要做处理)
    public String fxUrl;
    /**
     * 扫描出来的文字
     */
    public String displayContent;
    /**
     * 描述文字 app端
     */
    public String descText;
    /**
     * 0 默认不显示标签  1：显示标签
     */
    public String flag = "0";
    /**
     * 1: 关联关系  2：公司名  3: 即将上线
     */
    public Integer adType;
    /**
     * 关联关系关联id
     */
    public Long relationId;
}
