package com.talvodor.pmall.dto;

import javax.validation.constraints.NotNull;

/**
 * Omitted shareType and identity default to 1, which means a product shared to moments.
 */
public class ShareUtilsDtoIn extends BaseDtoIn {
    /**
     * 分享业务的业务id
     */
    @NotNull
    public Long id;
    /**
     * 业务类型 1商品 2服务 3特惠 4信息 5疗愈 6专家
     */
    @NotNull
    public int shareType = 1;

    /**
     * 身份 1朋友圈 2线下 3线上
     */
    public int identity = 1;

}
