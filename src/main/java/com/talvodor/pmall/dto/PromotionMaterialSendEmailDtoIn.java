/*
 * Serializable request naming an email address and the id of the item.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class PromotionMaterialSendEmailDtoIn implements Serializable {

    //邮箱
    public String email;
    //id
    public String id;
}
