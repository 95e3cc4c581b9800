package com.talvodor.pmall.dto;

//话题详情——服务
public class TopicDetailsServiceDtoOut extends BaseDtoOut {
    // 预约id
    public Long serviceShowId;
    //服务id
    public Long serviceShowCompanyId;
    //规格id
    public Long serviceShowCompanySpecificationId;
    //规格名称
    public String specName;
    //服务项目名称
    public String name;
    //服务介绍
    public String intro;
    //服务图片
    public String listImg;
    //原价
    public String originalPrice;
    //优惠价
    public String preferentialPrice;

}
