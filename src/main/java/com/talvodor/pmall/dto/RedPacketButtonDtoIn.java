/*
 * Request selecting a display page; showPage must be non-null under validation.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class RedPacketButtonDtoIn extends BaseDtoIn{

    /**
     * 展示页面
     */
    @NotNull(message = "展示页面不能为空")
    public Integer showPage;
}
