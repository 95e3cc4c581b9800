/*
 * Paged request that adds nothing beyond PageDtoIn.
 */
package com.talvodor.pmall.dto;

public class BeautifulTellParisePageDtoIn extends PageDtoIn {

}
