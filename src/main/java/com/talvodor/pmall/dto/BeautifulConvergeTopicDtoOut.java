/*
 * One entry in the aggregated topic list: the topic id and title.
 */
package com.talvodor.pmall.dto;

/**
 * 美丽说-聚合-话题列表
 */
public class BeautifulConvergeTopicDtoOut extends BaseDtoOut {
    public Long id ; //话题ID
    public String title; //话题标题

}
