/*
 * Promotion record input of four String fields; it implements Serializable itself instead of
 * extending BaseDtoIn.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class SavePromotionRecordDtoIn implements Serializable {
    /**
     * id
     */
    public String id;

    //公司id
    public String companyId;

    /**
     * 介绍人邮箱
     */
    public String email;

    /**
     * 来源
     */
    public String function;
}
