/*
 * Paged request with no fields beyond those of PageDtoIn.
 */
package com.talvodor.pmall.dto;

public class BeautifulTellPersonCommentPageDtoIn extends PageDtoIn {
}
