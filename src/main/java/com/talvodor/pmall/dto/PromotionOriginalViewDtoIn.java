/*
 * Serializable request that carries only an id string.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class PromotionOriginalViewDtoIn implements Serializable {
    //id
    public String id;
}
