/*
 * Extended service project view. It adds front images, prices, author info, a shop list and the
 * merchant id to the basic detail fields. No list is initialized, so any of them can be null.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class ServiceShowNewViewDtoOut extends BaseDtoOut {
    /**
     * 项目Id
     */
    public Long serviceShowCompanyId;

    /**
     * 前景图片
     */
    public List<String> imagList;

    /**
     * 优惠价格与原价格
     */
    public String preferentialPrice;
    /**
     * Original price as text; the doc comment above preferentialPrice covers both prices.
     */
    public String originalPrice;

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

    /**
     * 项目详情
     */
    public List<ServiceShowCompanySpecificationDtoOut> serviceShowCompanySpecifications;

    /**
     * 作者信息
     */
    public ArticleSystemAuthorDtoOut articleSystemAuthorDtoOut;

    /**
     * 门店
     */
    public List<ArticleSystemShopDtoOut> articleSystemShopDtoOuts;

    /**
     * 商户Id
     */
    public Long companyId;
}
