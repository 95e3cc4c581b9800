/*
 * Topic list response: the topics plus a flag telling the client whether to show a button.
 */
package com.talvodor.pmall.dto;

import java.util.List;

/**
 * 美丽说-聚合-话题列表
 */
public class BeautifulConvergeTopicListDtoOut extends BaseDtoOut {
    public List<BeautifulConvergeTopicDtoOut> list;
    //* -isHidden	Integer	是否显示按钮（1显示,0隐藏）
    public Integer isHidden ;

}
