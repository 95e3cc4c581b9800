/*
 * Serializable request holding a meeting id and a function string as public fields.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class PromotionViewDtoIn implements Serializable{


    /**
     * 会议ID
     */
    public String id;
    public String function;



}
