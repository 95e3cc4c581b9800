/*
 * Serializable request that carries only an id string.
 */
package com.talvodor.pmall.dto;

import java.io.Serializable;

public class PromotionMaterialViewDtoIn implements Serializable{

    public String id;
}
