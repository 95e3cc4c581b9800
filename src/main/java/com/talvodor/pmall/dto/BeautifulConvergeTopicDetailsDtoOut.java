package com.talvodor.pmall.dto;

/**
 * 美丽说-聚合-话题详情
 */
public class BeautifulConvergeTopicDetailsDtoOut {
}
