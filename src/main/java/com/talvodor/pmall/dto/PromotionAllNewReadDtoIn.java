package com.talvodor.pmall.dto;

import java.io.Serializable;

/**
 * Input for the new-read state of one catalogue; both ids are strings.
 */
public class PromotionAllNewReadDtoIn implements Serializable {

    /**
     * First-level catalogue id.
     */
    public String catalogueId;
    //类型ID 1：价格目录   2：促销计划   3：营销方案   4：营销活动
    public String typeId;

}
