/*
 * Output holder for a single comment label, pairing an id with its display name.
 */
package com.talvodor.pmall.dto;

public class CreditProductCommentLabelDtoOut extends BaseDtoOut{
    public Long id;

    /** 名称*/
    public String name;

    public CreditProductCommentLabelDtoOut() {
    }

    public CreditProductCommentLabelDtoOut(Long id, String name) {
        this.id = id;
        this.name = name;
    }
}
