/*
 * Response carrying the body content of one skill wiki entry.
 */
package com.talvodor.pmall.dto;

public class BeautifulConvergeSkinWikiDetailsDtoOut extends BaseDtoOut {

    public String content; //内容
}
