/*
 * Request naming by string id the review to look up.
 */
package com.talvodor.pmall.dto;

public class ReviewLookDtoIn extends BaseDtoIn {

    public String id;
}
