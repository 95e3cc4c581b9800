/*
 * Paged query of a person's articles; type must be non-null while personId is optional.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BeautifulTellMyArticlePageDtoIn extends PageDtoIn {

    /**
     * 人IDid
     */
    public Long personId;
    /**
     * 类型标识
     */
    @NotNull(message = "标识不能为Null")
    public Integer type;
}
