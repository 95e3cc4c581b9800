/*
 * Praise request on target id by personId, both required; type is 0 when omitted, and its comment
 * maps 1 and 0 to two kinds of praise.
 */
package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

public class BeautifulTellPraiseDtoIn extends BaseDtoIn {
    /**
     * ID
     */
    @NotNull(message = "Id不能为空！")
    public Long id;
    /**
     * 当前登录用户Id
     */
    @NotNull(message = "当前登录用户Id不能为空！")
    public Long personId;
    /**
     * 点赞类型
     * 1痘达人,0 美拽
     */
    public int type = 0;
}
