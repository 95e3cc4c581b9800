/*
 * List entry holding a string id and a cover image.
 */
package com.talvodor.pmall.dto;

/**
* @describe :(美容汇阵地列表出参)
*/
public class BeautifulConvergeJourListDtoOut extends BaseDtoOut {

    public String id;
    public String coverImg;
}
