/*
 * Request naming, by id, the skill whose wiki details are wanted.
 */
package com.talvodor.pmall.dto;

public class BeautifulConvergeSkinWikiDetailsDtoIn extends BaseDtoIn {
    public Long id ; //技能ID
}
