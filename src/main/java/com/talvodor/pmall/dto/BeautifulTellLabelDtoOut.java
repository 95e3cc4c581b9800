/*
 * A label's id and its display name.
 */
package com.talvodor.pmall.dto;

public class BeautifulTellLabelDtoOut extends BaseDtoOut {
    /**
     * 标签ID
     */
    public Long id;
    /**
     * 标签名称
     */
    public String labelName;
}
