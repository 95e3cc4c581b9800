/*
 * Request toggling praise on one article-system entry; changeType is a primitive initialized to 0,
 * so an unset value means cancel.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class ChangeArticleSystemDtoIn extends BaseDtoIn {
    /**
     * 资讯系统Id
     */
    @NotNull
    public Long articleSystemId;

    /**
     * 0-取消表扬
     * 1-表扬
     */
    @NotNull
    public int changeType = 0;
}
