/*
 * Wraps the skill entries returned for the skill wiki list.
 */
package com.talvodor.pmall.dto;

import java.util.List;

public class BeautifulConvergeSkinWikiListDtoOut {

    public List<BeautifulConvergeSkinWikiDtoOut> list;	//技能列表：每条技能数据对象
}
