/*
 * One skill list entry: its id plus the cover image to show.
 */
package com.talvodor.pmall.dto;

public class BeautifulConvergeSkinWikiDtoOut {
    public Long id ; //技能ID
    public String coverImg; //封面图片
}
