/*
 * Service entry with name, intro, image and prices held as display strings, plus ids for a service
 * show, its company and its specification.
 */
package com.talvodor.pmall.dto;

/**
* @describe :(美容汇阵地出参)
*/
public class BeautifulConvergeJourServiceListDtoOut extends BaseDtoOut {

	public String name;
    public String intro;
    public String listImg;
    public String originalPrice;
    public String  preferentialPrice;
    public String specName; //优享活动专用
    public Long serviceShowId; //优享活动专用
    public Long serviceShowCompanyId;
    public Long serviceShowCompanySpecificationId;
}
