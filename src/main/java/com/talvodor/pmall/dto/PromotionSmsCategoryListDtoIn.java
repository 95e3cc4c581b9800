/*
 * Request extending BaseDtoIn that declares no fields of its own.
 */
package com.talvodor.pmall.dto;

public class PromotionSmsCategoryListDtoIn extends BaseDtoIn {
}
