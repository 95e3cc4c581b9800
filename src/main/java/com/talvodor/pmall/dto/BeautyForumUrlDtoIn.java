/*
 * Carries the beauty forum id to look up.
 */
package com.talvodor.pmall.dto;

public class BeautyForumUrlDtoIn extends BaseDtoIn {
    public Long beautyForumId;
}
