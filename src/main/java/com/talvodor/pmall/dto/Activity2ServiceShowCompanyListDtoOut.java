/*
 * Company listing entry whose fields, ids and prices included, are all strings; it extends no base
 * class and is not Serializable.
 */
package com.talvodor.pmall.dto;

public class Activity2ServiceShowCompanyListDtoOut {
	public String id;
    public String name;
    public String listImg;
    public String intro;
    public String originalPrice;
    public String preferentialPrice;
    public String companyId;
    public String specName;
}
