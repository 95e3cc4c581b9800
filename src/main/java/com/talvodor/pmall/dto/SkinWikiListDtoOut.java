/*
 * List row: id, cover image and an isNull flag defaulting to 0.
 */
package com.talvodor.pmall.dto;

public class SkinWikiListDtoOut {

    public Long id;

    public String coverImg;

    public Integer isNull = 0;
}
