/*
 * Serializable response carrying a single read flag as a string.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class PromotionIsRedDtoOut implements Serializable{

    //1 已读，  0 未读
    public String isRead;
}
