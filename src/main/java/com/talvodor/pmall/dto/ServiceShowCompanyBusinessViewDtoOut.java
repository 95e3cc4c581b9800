/*
 * Business customization detail with a price list. It has no base type, the id is text, and the
 * list stays null until assigned.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class ServiceShowCompanyBusinessViewDtoOut {

    public List<GetPriceViewDtoOut> getPriceViewDtoOuts;

    /**
     * Id
     */
    public String id;

    /**
     * 名称
     */
    public String name;

    /**
     * 简介
     */
    public String intro;

    /**
     * 路径
     */
    public String wapUrl;
}
