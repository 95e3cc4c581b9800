package com.talvodor.pmall.dto;

import java.util.List;

//话题详情
public class TopicDetailsDtoOut extends BaseDtoOut {
    //标题
    public String title;
    //商品集合
    public List<TopicDetailsProductDtoOut> topicDetailsProductDtoOuts;
    //美容头条
    public List<TopicDetailsArticleDtoOut> topicDetailsArticleDtoOuts;
    //服务集合
    public List<TopicDetailsServiceDtoOut> topicDetailsServiceDtoOuts;
    //微信前端话题查询url
    public String wapUrl = "/v1/beautiful_converge/topicView/";
    //分享url
    public String shareUrl = "/v5.1.0/beautiful_converge/topicDetail/";

}
