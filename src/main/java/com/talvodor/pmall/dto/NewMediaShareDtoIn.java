/*
 * Request naming the id of one media item to share.
 */
package com.talvodor.pmall.dto;

public class NewMediaShareDtoIn extends BaseDtoIn {
    public Long id;
}
