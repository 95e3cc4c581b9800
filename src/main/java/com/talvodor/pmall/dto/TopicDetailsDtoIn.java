package com.talvodor.pmall.dto;

//话题详情
public class TopicDetailsDtoIn extends BaseDtoIn{
    //ID
    public Long id;
}
