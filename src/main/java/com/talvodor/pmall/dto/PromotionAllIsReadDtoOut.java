/*
 * Response type that declares no fields, so its instances carry no data.
 */
package com.talvodor.pmall.dto;

public class PromotionAllIsReadDtoOut {
}
