/*
 * One list row holding a string id and name.
 */
package com.talvodor.pmall.dto;

public class ProdunctListDtoOut extends BaseDtoOut {
    //id
    public String id;
    //名称
    public String name;
}
