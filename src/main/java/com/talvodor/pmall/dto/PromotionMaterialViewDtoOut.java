/*
 * Serializable response holding an email string and a url string.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class PromotionMaterialViewDtoOut implements Serializable {

    //发送人邮箱
    public String email;
    //配文网址
    public String url;
}
